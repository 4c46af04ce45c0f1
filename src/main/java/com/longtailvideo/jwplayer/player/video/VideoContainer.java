/*
 * Hosts the player's video output inside the player view. attachSurface builds an aspect-ratio
 * frame holding either a TextureView or a SurfaceView plus a covering view, and inserts it among
 * the view's children. The surface callback ties that view's lifecycle to surfaceSink: it hands
 * over the output surface once readyLatch opens and clears it on destroy. keepHidden and the
 * visible flag decide whether a freshly attached frame starts out GONE, and postAspectUpdate
 * pushes resize changes through handler.
 */
package com.longtailvideo.jwplayer.player.video;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.res.a_2;
import androidx.media3.ui.AspectRatioFrameLayout;

import com.jwplayer.pub.view.JWPlayerView;
import com.longtailvideo.jwplayer.bridge.PlayerStateTracker;
import com.longtailvideo.jwplayer.player.PlayerCore;
import com.longtailvideo.jwplayer.player.VideoPlayer;
import com.longtailvideo.jwplayer.player.video.surface.PlayerSurfaceView;
import com.longtailvideo.jwplayer.player.video.surface.PlayerTextureView;
import com.longtailvideo.jwplayer.player.video.surface.VideoSurface;

import java.util.concurrent.CountDownLatch;

public class VideoContainer implements PlayerCore.PlayerCoreListener {

    public final Context context;
    public final JWPlayerView playerView;
    public final Handler handler;
    public final PlayerStateTracker config;

    /**
     * Gate for the surface handover; while it is null, a newly created surface is never passed to
     * surfaceSink.
     */
    public CountDownLatch readyLatch;

    public AspectRatioFrameLayout aspectFrame;
    public View blackCover;
    public View surfaceView;
    public boolean detached;
    public int layerIndex = -1;
    /**
     * When true, attachSurface hides every new frame regardless of its visible argument.
     */
    public boolean keepHidden = false;

    public VideoPlayer surfaceSink;

    public VideoContainer(Context context, JWPlayerView playerView, Handler handler, PlayerStateTracker config) {
        this.context = context;
        this.playerView = playerView;
        this.handler = handler;
        this.config = config;
    }

    public final SurfaceStateListener surfaceCallback = new SurfaceStateListener() {
        @Override
        public final void onSurfaceCreated() {
            try {
                // Read once into a local so the same latch is both tested and awaited even if the
                // field is replaced meanwhile.
                CountDownLatch local = readyLatch;
                if (local != null) {
                    // The surface is only handed to the player once it signals readiness
                    local.await();
                    if (surfaceSink != null) {
                        surfaceSink.setSurface(((VideoSurface) surfaceView).getOutputSurface());

                        // Surface.setFrameRate exists only from API 30; a rate of 0 removes any
                        // frame-rate preference on the output surface.
                        if (Build.VERSION.SDK_INT >= 30) {
                            ((VideoSurface) surfaceView).getOutputSurface().setFrameRate(0.0f, Surface.FRAME_RATE_COMPATIBILITY_DEFAULT);
                        }
                    }
                }
            } catch (InterruptedException e) {
                // An interrupted wait skips the handover entirely, and surfaceSink keeps whatever
                // surface it had before.
                e.printStackTrace();
            }
        }

        @Override
        public final void onSurfaceDestroyed() {
            if (surfaceSink != null) {
                surfaceSink.setSurface(null);
            }
        }
    };

    public static void attachSurface(VideoContainer _this, boolean useTextureView, boolean visible) {
        int viewCount = -1;
        // Both -1 values are MATCH_PARENT and gravity 17 is center; this one params object is
        // shared by the frame, the surface view and the cover.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        layoutParams.gravity = 17;
        ViewGroup group = _this.playerView;
        // The old frame is removed first, so it neither stays on screen nor counts toward the
        // insertion index found below.
        group.removeView(_this.aspectFrame);
        _this.aspectFrame = new AspectRatioFrameLayout(_this.context);
        _this.aspectFrame.setLayoutParams(layoutParams);
        View surfaceView;
        VideoSurface videoSurface;
        if (useTextureView) {
            PlayerTextureView playerTextureView = new PlayerTextureView(_this.context, null, 0,
                    0);
            surfaceView = playerTextureView;
            videoSurface = playerTextureView;
            playerTextureView.setSurfaceTextureListener(playerTextureView);
        } else {
            PlayerSurfaceView playerSurfaceView = new PlayerSurfaceView(_this.context);
            surfaceView = playerSurfaceView;
            videoSurface = playerSurfaceView;
            playerSurfaceView.getHolder().addCallback(playerSurfaceView);
        }
        _this.surfaceView = surfaceView;
        videoSurface.getView().setLayoutParams(layoutParams);
        ((VideoSurface) _this.surfaceView).setListener(_this.surfaceCallback);
        _this.blackCover = new View(_this.context);
        _this.blackCover.setBackgroundColor(-16777216);
        _this.blackCover.setLayoutParams(layoutParams);
        _this.aspectFrame.addView(((VideoSurface) _this.surfaceView).getView());
        // Added after the surface view, so the frame draws the cover on top of it.
        _this.aspectFrame.addView(_this.blackCover);
        // The new frame goes right after the last existing aspect ratio frame
        for (int i = 0; i < group.getChildCount(); i++) {
            // Example: children [frame, controls, frame, overlay] give viewCount 2 and insertion
            // at index 3; with no frame present viewCount stays -1 and the new frame goes to index
            // 0.
            if (group.getChildAt(i) instanceof AspectRatioFrameLayout) {
                viewCount = i;
            }
        }
        if (!visible || _this.keepHidden) {
            _this.aspectFrame.setVisibility(View.GONE);
        }
        group.addView(_this.aspectFrame, viewCount + 1);
    }

    public final void postAspectUpdate(final int resize) {
        // Only queues the work; the caller returns before the update runs on handler's thread.
        handler.post(new a_2(this, resize, 2));
    }
}
