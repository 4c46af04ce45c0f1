/*
 * Exposes two script-callable methods that do no work on the calling thread; each posts a task to
 * the handler, so the handler field must be set before any script call.
 */
package com.longtailvideo.jwplayer.javascript;

import android.os.Handler;
import android.webkit.JavascriptInterface;

import com.longtailvideo.jwplayer.vast.omid.DispatchRunnable;

import java.util.HashSet;

import com.longtailvideo.jwplayer.javascript.BufferingTask;

public final class CuesBridge {

    public Handler handler;
    public HashSet requestedCues;
    public HashSet cuesSet;

    @JavascriptInterface
    public final void getCues(String str) {

        // Hands this bridge and the raw string to the posted task.
        handler.post(new DispatchRunnable(8, this, str));

    }

    @JavascriptInterface
    public final void handleBufferingState() {
        handler.post(new BufferingTask(this, 6));
    }
}
