/*
 * Wraps a TextureView as a video surface. When its texture becomes available, it wraps the texture
 * in a Surface and tells the listener. When the texture is destroyed, it notifies the listener
 * first and then releases that Surface. getOutputSurface can also build the Surface on demand from
 * the current texture.
 */
package com.longtailvideo.jwplayer.player.video.surface;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import com.longtailvideo.jwplayer.player.video.SurfaceStateListener;

public final class PlayerTextureView extends TextureView implements TextureView.SurfaceTextureListener, VideoSurface {

    public Surface surface;

    public SurfaceStateListener listener;

    public PlayerTextureView(Context context, AttributeSet attributeSet, int defStyleAttr, int style) {
        super(context, attributeSet, defStyleAttr, style);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // The surface field is shared with getOutputSurface, which reuses it instead of wrapping
        // the texture again.
        this.surface = new Surface(surface);
        if (listener != null) {
            listener.onSurfaceCreated();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Notified before the release below, so a sink can drop the surface while it is still
        // valid.
        if (listener != null) {
            listener.onSurfaceDestroyed();
        }
        if (this.surface != null) {
            this.surface.release();
        }
        this.surface = null;

        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    @Override
    public synchronized Surface getOutputSurface() {
        // Returns null while the view has no texture yet.
        if (surface == null) {
            SurfaceTexture surfaceTexture = getSurfaceTexture();

            if (surfaceTexture != null) {
                surface = new Surface(surfaceTexture);
            }
        }
        return surface;
    }

    @Override
    public void release() {
        if (surface != null) {
            surface.release();
        }
    }

    @Override
    public void setListener(SurfaceStateListener listener) {
        this.listener = listener;
    }

    @Override
    public View getView() {
        return this;
    }
}
