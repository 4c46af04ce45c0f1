/*
 * Callback interface that receives the new PlaybackParameters each time they change.
 */
package com.longtailvideo.jwplayer.listeners;

import androidx.media3.common.PlaybackParameters;

public interface PlaybackParametersListener {
    void onPlaybackParametersChanged(PlaybackParameters playbackParameters);
}
