// Stand-in for JW Player SDK's com.longtailvideo.jwplayer.resources.StringProvider (absent from the tree, not served):
// the labels its implementation ResourceStrings overrides.
package com.longtailvideo.jwplayer.resources;

public interface StringProvider {
    String getLabelOne();

    String getLabelTwo();

    String getLabelFour();

    String getLabelFive();
}
