/*
 * Posts each load onto the view's own message queue, so Picasso is called from the view's UI
 * thread; variant 0 or 1 picks the resource id.
 */
package com.jwplayer.ui.util;

import android.widget.ImageView;

public final class ImageLoader2 implements BackClickAction {
    @Override
    public final void loadImage(ImageView imageView, String url) {
        imageView.post(new ImageLoadTask(url, imageView, 0));
    }

    public final void loadImageFallback(ImageView imageView, String url) {
        imageView.post(new ImageLoadTask(url, imageView, 1));
    }
}
