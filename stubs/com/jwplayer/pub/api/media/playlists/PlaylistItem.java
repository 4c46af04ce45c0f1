// Stand-in for the JW Player SDK (com.jwplayer:jwplayer-core, not served by the registry): only the members the app calls; the player accepts its config and playlist and plays nothing.
package com.jwplayer.pub.api.media.playlists;

import com.jwplayer.pub.api.media.captions.Caption;
import java.util.List;

public class PlaylistItem {
    private final String file;
    public final String title;
    public final String description;
    public final String image;
    public final String mediaId;
    public final List<Caption> tracks;

    public PlaylistItem(Builder b) {
        file = b.file;
        title = b.title;
        description = b.description;
        image = b.image;
        mediaId = b.mediaId;
        tracks = b.tracks;
    }

    public String getFile() { return file; }

    /** The item's fields, which the app's code and the vendored feed reader set on the builder directly. */
    public static class Builder {
        public String file;
        public String title;
        public String description;
        public String image;
        public String mediaId;
        public List<Caption> tracks;

        public PlaylistItem build() { return new PlaylistItem(this); }
    }
}
