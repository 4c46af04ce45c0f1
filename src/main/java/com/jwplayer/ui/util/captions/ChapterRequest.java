/*
 * A Volley string request for chapter data that decodes the response body as UTF-8 whatever
 * charset the headers declare, and keeps the cache entry Volley derives from the response headers.
 */
package com.jwplayer.ui.util.captions;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;

import java.nio.charset.StandardCharsets;

final class ChapterRequest extends StringRequest {

    @Override // com.android.volley.toolbox.StringRequest, com.android.volley.Request
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        try {
            String text = new String(networkResponse.data, StandardCharsets.UTF_8);
            return Response.success(text, HttpHeaderParser.parseCacheHeaders(networkResponse));
        } catch (Exception e) {
            // Any exception during decoding or header parsing is returned as a ParseError, which
            // Volley routes to the error listener.
            return Response.error(new ParseError(e));
        }
    }

    public ChapterRequest(String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }
}
