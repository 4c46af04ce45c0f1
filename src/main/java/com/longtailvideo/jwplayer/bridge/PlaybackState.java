/*
 * Lists playback states whose text form is the lowercase constant name, e.g. PLAYING gives
 * "playing".
 */
package com.longtailvideo.jwplayer.bridge;

import java.util.Locale;

public enum PlaybackState {
    PLAYING,
    PAUSED,
    LOADING,
    BUFFERING,
    READY,
    COMPLETE;

    @Override
    public final String toString() {
        return super.toString().toLowerCase(Locale.US);
    }
}
