/*
 * Declares two callback interfaces: one signals completion, the other hands over a raw list.
 */
package com.longtailvideo.jwplayer.javascript;

import java.util.List;

public final class Callbacks {

    public interface CompletionListener {
        void onComplete();
    }

    public interface ListListener {
        void onItems(List list);
    }
}
