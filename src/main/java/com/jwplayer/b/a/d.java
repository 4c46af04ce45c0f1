/*
 * Lifecycle observer for the static RequestQueue a: a(), b() and c() call e() on it when it is
 * set, and onDestroy calls f() and then clears the field.
 */
package com.jwplayer.b.a;

import com.android.volley.RequestQueue;
import com.jwplayer.lifecycle.f;
import com.jwplayer.lifecycle.g;

public final class d implements com.jwplayer.lifecycle.c, com.jwplayer.lifecycle.d, f, g {
    public static RequestQueue a;

    @Override
    public final void a() {
        RequestQueue queue = a;
        if (queue != null) {
            queue.e();
        }
    }

    @Override
    public final void b() {
        RequestQueue queue = a;
        if (queue != null) {
            queue.e();
        }
    }

    @Override
    public final void c() {
        RequestQueue queue = a;
        if (queue != null) {
            queue.e();
        }
    }

    @Override
    public final void onDestroy() {
        RequestQueue queue = a;
        if (queue != null) {
            queue.f();
        }
        // Once cleared, every callback's null check skips the queue until a is assigned again.
        a = null;
    }
}
