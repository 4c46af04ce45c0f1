// Stand-in for the JW Player SDK (com.jwplayer:jwplayer-core, not served by the registry): only the members the app calls; the player accepts its config and playlist and plays nothing.
package com.jwplayer.pub.api.media.playlists;

/** A cue of external metadata on a playlist item, between two times of the item. */
public class ExternalMetadata {
    public final int id;
    public final double startTime;
    public final double endTime;

    public ExternalMetadata(int id, double startTime, double endTime) {
        this.id = id;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
