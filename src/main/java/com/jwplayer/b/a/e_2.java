/*
 * The nested holder a_2 keeps an o and a d_2 in final fields, set once by its constructor.
 */
package com.jwplayer.b.a;

import com.longtailvideo.jwplayer.javascript.d_2;
import com.longtailvideo.jwplayer.bridge.o;

public final class e_2 {
    public static final class a_2 {
        public final o a;
        public final d_2 b;

        public a_2(com.longtailvideo.jwplayer.f.d.c holder, o component, d_2 binder) {
            this.a = component;
            this.b = binder;
        }
    }
}
