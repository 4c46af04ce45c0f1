// Stand-in for the JW Player SDK (com.jwplayer:jwplayer-core, not served by the registry): only the members the app calls; the player accepts its config and playlist and plays nothing.
package com.jwplayer.pub.api.media.playlists;

public class PlaylistItem {
    private final String file;

    PlaylistItem(Builder b) { file = b.c; }

    public String getFile() { return file; }

    public static class Builder {
        /** The media's file, which the app's code sets on the builder directly. */
        public String c;

        public PlaylistItem build() { return new PlaylistItem(this); }
    }
}
