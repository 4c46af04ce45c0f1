/*
 * Holds a w_2 bridge and an l player model in two final fields set by the constructor.
 */
package com.jwplayer.b;

import com.longtailvideo.jwplayer.bridge.l;
import com.longtailvideo.jwplayer.bridge.w_2;

public final class c_2 {

    public final w_2 a;
    public final l b;

    public c_2(
            w_2 bridge,
            l playerModel
    ) {
        this.a = bridge;
        this.b = playerModel;
    }

}
