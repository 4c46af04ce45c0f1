/*
 * Wraps a SurfaceView as a video surface: holder callbacks for creation and destruction are
 * forwarded to an optional listener, and the output surface is the holder's own.
 */
package com.longtailvideo.jwplayer.player.video.surface;

import android.content.Context;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.longtailvideo.jwplayer.player.video.SurfaceStateListener;

public final class PlayerSurfaceView extends SurfaceView implements SurfaceHolder.Callback2, VideoSurface {

    public SurfaceStateListener listener;

    public PlayerSurfaceView(Context context) {
        super(context);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // With no listener set, creation and destruction events are dropped, not queued.
        if (listener != null) {
            listener.onSurfaceCreated();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (listener != null) {
            listener.onSurfaceDestroyed();
        }
    }

    /**
     * Nothing is freed here because the holder owns the surface, whose lifetime follows the view.
     */
    @Override
    public void release() {

    }

    @Override
    public Surface getOutputSurface() {
        return getHolder().getSurface();
    }

    @Override
    public void setListener(SurfaceStateListener callback) {
        listener = callback;
    }

    @Override
    public void surfaceRedrawNeeded(SurfaceHolder holder) {

    }

    @Override
    public View getView() {
        return this;
    }
}
