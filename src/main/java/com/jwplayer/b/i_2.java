/*
 * Keeps the Context, the f.d.b_2 settings store and the c.a_2 event tracker passed to its
 * constructor in three final fields, set once at construction.
 */
package com.jwplayer.b;

import android.content.Context;

import com.jwplayer.pub.api.license.LicenseUtil;
import com.longtailvideo.jwplayer.bridge.o;

public final class i_2 {

    public final Context a;
    public final com.longtailvideo.jwplayer.f.d.b_2 b;
    public final com.longtailvideo.jwplayer.c.a_2 c;

    public i_2(
            Context aContext,
            com.longtailvideo.jwplayer.f.d.b_2 settingsStore,
            o eventSource,
            com.longtailvideo.jwplayer.c.a_2 eventTracker,
            LicenseUtil licenseUtil,
            com.jwplayer.api.b.a.f eventsListener
    ) {
        this.a = aContext;
        this.b = settingsStore;
        this.c = eventTracker;
    }

}
