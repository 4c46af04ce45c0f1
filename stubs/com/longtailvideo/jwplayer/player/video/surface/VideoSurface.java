// Stand-in for a JW Player SDK internal type (com.jwplayer:jwplayer-core, not served by the registry) that its vendored code in the tree implements: only the members called.
package com.longtailvideo.jwplayer.player.video.surface;

import android.view.Surface;
import android.view.View;

import com.longtailvideo.jwplayer.player.video.SurfaceStateListener;

/** A view that video is drawn on (PlayerSurfaceView, PlayerTextureView). */
public interface VideoSurface {
    void release();

    Surface getOutputSurface();

    void setListener(SurfaceStateListener listener);

    View getView();
}
