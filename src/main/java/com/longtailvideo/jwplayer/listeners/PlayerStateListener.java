/*
 * Callback interface for the first rendered frame, playback state with a flag, player errors and
 * video size changes.
 */
package com.longtailvideo.jwplayer.listeners;

import androidx.media3.common.VideoSize;

public interface PlayerStateListener {
    void onFirstFrame();

    void onPlaybackState(int i, boolean z);

    void onPlayerError(Exception exc);

    void onVideoSizeChanged(VideoSize videoSize);
}
