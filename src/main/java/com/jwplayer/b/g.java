/*
 * Passes a playerInstance string that wraps the given index in setCurrentQuality( and ); to the
 * w_2 bridge a.
 */
package com.jwplayer.b;

import androidx.compose.animation.c;

import com.longtailvideo.jwplayer.bridge.w_2;

public final class g {

    public final w_2 a;

    public g(w_2 webBridge) {
        this.a = webBridge;
    }

    public void a(int index) {
        a.a("playerInstance." + c.n(index, "setCurrentQuality(", ");"), true, new com.longtailvideo.jwplayer.j.a.c[0]);
    }
}
