// Stand-in for the Brightcove player SDK's video model com.brightcove.player.model.Video (Brightcove is not served by the registry): only the members the app calls; a video read back from the offline store has no properties to fix.
package com.brightcove.player.model;

public class Video {
    public Video fixProperties() {
        return this;
    }
}
