/*
 * Handles the result of one thumbnail image download. A decoded Bitmap is put under its source URL
 * into the owner's c field, and a failure only logs that URL.
 */
package jwplayer.vtt;

import android.graphics.Bitmap;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jwplayer.e.c;

public final class ThumbnailImageListener implements Response.Listener, Response.ErrorListener {
    public final c owner;
    /**
     * Key for the stored bitmap and the URL named in the error log.
     */
    public final String url;

    public ThumbnailImageListener(c owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public void b(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        this.owner.c.put(this.url, bitmap);
    }

    @Override
    public void c(VolleyError volleyError) {
        Log.e("JWPlayer", "Error requesting image for thumbnails from url: ".concat(String.valueOf(this.url)));
    }
}
