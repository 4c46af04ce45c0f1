/*
 * Sends tracking pings through a Volley request queue with a reason code filled into the URL, and
 * calls the queue when the lifecycle is destroyed.
 */
package com.longtailvideo.jwplayer.vast.omid;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;

import com.jwplayer.lifecycle.LifecycleObserver;

import org.norvevik.g.common.api.a_2;

public final class TrackingSender implements LifecycleObserver {

    public RequestQueue queue;

    public final void fireTrackingUrl(String url, int reason) {
        RequestQueue requestQueue = this.queue;
        requestQueue.e.c();
        // Every [REASON] occurrence becomes the decimal reason, so t?r=[REASON] with reason 3 is
        // sent as t?r=3; a URL without the token is sent unchanged.
        String finalUrl = url.replace("[REASON]", String.valueOf(reason));
        a_2 rd1 = new a_2(16);
        a_2 rd2 = new a_2(17);
        // The three-argument StringRequest issues a GET, with rd1 and rd2 as its success and error
        // listeners.
        Request request = new StringRequest(finalUrl, rd1, rd2);
        request.h = false;
        requestQueue.add(request);
    }

    @Override
    public final void onDestroy() {
        this.queue.f();
    }
}
