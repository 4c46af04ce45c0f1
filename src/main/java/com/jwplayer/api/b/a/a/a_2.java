/*
 * Returns a new e_2 instance on every call from a static factory.
 */
package com.jwplayer.api.b.a.a;

import com.jwplayer.api.serialization.e_2;

public final class a_2 {

    public static e_2 a() {
        return new e_2();
    }
}
