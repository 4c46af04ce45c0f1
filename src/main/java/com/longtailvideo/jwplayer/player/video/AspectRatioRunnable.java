/*
 * Applies a stored aspect ratio and resize mode to a container's aspect frame when run, so the
 * change can be queued now and take effect later on whichever thread runs it.
 */
package com.longtailvideo.jwplayer.player.video;

import androidx.media3.ui.AspectRatioFrameLayout;

public final class AspectRatioRunnable implements Runnable {
    public final int mode;
    public final VideoContainer container;
    public final float ratio;

    public AspectRatioRunnable(VideoContainer container, float ratio, int mode) {
        this.mode = mode;
        this.container = container;
        this.ratio = ratio;
    }

    @Override
    public final void run() {
        // Mode 0 fits the video inside the frame with FIT; every other value, negatives included,
        // falls to the default and fills the frame with ZOOM, cropping the overflow.
        switch (mode) {
            case 0:
                float ratio = this.ratio;
                VideoContainer container = this.container;
                container.aspectFrame.setAspectRatio(ratio);
                container.aspectFrame.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                break;
            default:
                ratio = this.ratio;
                container = this.container;
                container.aspectFrame.setAspectRatio(ratio);
                container.aspectFrame.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
        }
    }
}
