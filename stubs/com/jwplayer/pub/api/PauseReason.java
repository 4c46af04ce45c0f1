// Stand-in for JW Player SDK's com.jwplayer.pub.api.PauseReason (not served): the reasons the vendored code names.
package com.jwplayer.pub.api;

public enum PauseReason {
    INTERACTION,
    EXTERNAL,
    CLICK_THROUGH
}
