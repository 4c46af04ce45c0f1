/*
 * Extends the video container with a teardown that detaches and releases the current video
 * surface, removes its view from the frame, and then queues follow-up work on the container's
 * handler.
 */
package com.longtailvideo.jwplayer.player.video;

import android.content.Context;
import android.os.Handler;

import androidx.compose.material.ripple.a_2;

import com.jwplayer.pub.view.JWPlayerView;
import com.longtailvideo.jwplayer.bridge.PlayerStateTracker;
import com.longtailvideo.jwplayer.player.video.surface.VideoSurface;

public final class ResettableVideoContainer extends VideoContainer {

    public ResettableVideoContainer(Context context, JWPlayerView playerView, Handler handler, PlayerStateTracker config) {
        super(context, playerView, handler, config);
    }

    public void release() {
        // Cleared so that the next attachSurface call can show its new frame again.
        keepHidden = false;
        if (surfaceView != null) {
            ((VideoSurface) surfaceView).setListener(null);
            ((VideoSurface) surfaceView).release();
            // The listener was cleared above, so any destroy callback fired by this removal no
            // longer reaches the container's surface callback.
            aspectFrame.removeView(((VideoSurface) surfaceView).getView());
            surfaceView = null;
        }
        handler.post(new a_2(this, 26));
    }
}
