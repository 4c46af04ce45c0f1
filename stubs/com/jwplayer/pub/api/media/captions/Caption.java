// Stand-in for the JW Player SDK (com.jwplayer:jwplayer-core, not served by the registry): only the members the app calls; the player accepts its config and playlist and plays nothing.
package com.jwplayer.pub.api.media.captions;

/** A caption track of a playlist item: its file. */
public class Caption {
    public final String file;

    public Caption(Builder b) { file = b.file; }

    public static class Builder {
        public String file;
    }
}
