/*
 * Minimal contract for a media provider: its id, its player instance, and subtitle track selection
 * by index.
 */
package com.longtailvideo.jwplayer.provider;

import com.longtailvideo.jwplayer.player.PlayerInstance;

public interface MediaProvider {
    String getProviderId();

    PlayerInstance getPlayerInstance();

    void setSubtitlesTrack(int index);
}
