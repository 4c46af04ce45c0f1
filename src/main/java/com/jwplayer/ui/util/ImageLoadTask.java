/*
 * Loads an image into an ImageView through Picasso, choosing a resource id by variant: variant 0
 * uses one id and any other value uses another. A null or empty URL loads a request built directly
 * from that id. Otherwise a bare relative name becomes an asset URL, the view is made visible, and
 * the URL is loaded with the same id assigned to the request's d field.
 */
package com.jwplayer.ui.util;

import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public final class ImageLoadTask implements Runnable {
    public final int variant;
    public final String url;
    public final ImageView view;

    public ImageLoadTask(String url, ImageView imageView, int variant) {
        this.variant = variant;
        this.url = url;
        this.view = imageView;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 0:
                // A null URL is treated as empty, so it takes the resource-only branch below.
                String url = this.url;
                if (url == null) {
                    url = "";
                }
                if (url.isEmpty()) {
                    Picasso picasso = Picasso.get();
                    RequestCreator requestCreator = new RequestCreator(picasso, null, 2131231040);
                    requestCreator.c = false;
                    requestCreator.d = 2131231040;
                    requestCreator.into(this.view);
                } else {
                    // Relative paths are loaded from the app's assets
                    if (!url.startsWith("/") && !url.contains("//")) {
                        url = "file:///android_asset/" + url;
                    }
                    // Visibility is set only on this branch; the empty-URL branch leaves it as it
                    // is.
                    this.view.setVisibility(View.VISIBLE);
                    RequestCreator requestCreator = Picasso.get().load(url);
                    requestCreator.d = 2131231040;
                    requestCreator.c = false;
                    requestCreator.into(this.view);
                }
                break;
            // Every variant other than 0 lands here. Unlike the empty case above, this empty case
            // assigns neither c nor d before loading.
            default:
                String fallbackUrl = this.url;
                if (fallbackUrl == null) {
                    fallbackUrl = "";
                }
                if (fallbackUrl.isEmpty()) {
                    Picasso picasso = Picasso.get();
                    new RequestCreator(picasso, null, 2131231034).into(this.view);
                } else {
                    if (!fallbackUrl.startsWith("/") && !fallbackUrl.contains("//")) {
                        fallbackUrl = "file:///android_asset/" + fallbackUrl;
                    }
                    this.view.setVisibility(View.VISIBLE);
                    RequestCreator requestCreator = Picasso.get().load(fallbackUrl);
                    requestCreator.d = 2131231034;
                    requestCreator.c = false;
                    requestCreator.into(this.view);
                }
                break;
        }
    }
}
