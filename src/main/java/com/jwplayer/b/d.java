/*
 * Sets a subtitle track index on a.c and also passes it to b.a when b is non-null and b.a()
 * returns true.
 */
package com.jwplayer.b;

public final class d {
    public final com.jwplayer.b.b.b_2 a;
    public final com.jwplayer.a.g b;

    public d(com.jwplayer.b.b.b_2 playerHolder, com.jwplayer.a.g subtitleRenderer) {
        this.a = playerHolder;
        this.b = subtitleRenderer;
    }

    public void a(int index) {
        a.c.setSubtitlesTrack(index);
        if (b != null && b.a()) {
            b.a.a(index);
        }
    }
}
