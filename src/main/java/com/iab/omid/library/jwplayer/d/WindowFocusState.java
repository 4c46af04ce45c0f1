/*
 * Eager singleton AppStateMonitor that also counts the app as foreground when any session view in
 * c.a().b has window focus. On each reported change it sends setState with foregrounded or
 * backgrounded to the web view of every session in c.a().a.
 */
package com.iab.omid.library.jwplayer.d;

import android.annotation.SuppressLint;
import android.view.View;

import com.iab.omid.library.jwplayer.a.p;

import java.util.Collection;
import java.util.Collections;

/**
 * AppStateMonitor that reports foreground state based on window focus.
 */
public final class WindowFocusState extends AppStateMonitor {

    @SuppressLint("StaticFieldLeak")
    private static WindowFocusState instance = new WindowFocusState();

    private WindowFocusState() {
    }

    public static WindowFocusState getInstance() {
        return instance;
    }

    @Override
    public boolean hasFocusedWindow() {
        final Collection<p> sessions =
                Collections.unmodifiableCollection(c.a().b);
        for (p session : sessions) {
            // A cleared view is skipped rather than ending the search.
            View view = session.c_3.get();
            if (view != null && view.hasWindowFocus()) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void onForegroundChanged(boolean foreground) {
        final Collection<p> sessions =
                Collections.unmodifiableCollection(c.a().a);
        for (p session : sessions) {
            com.iab.omid.library.jwplayer.g.a_2 publisher = session.d;
            // Sessions whose web view is gone are skipped.
            if (publisher.b.get() != null) {
                WebViewBridge.getInstance().callBridge(publisher.b.get(), "setState", (foreground) ? "foregrounded" : "backgrounded", publisher.a);
            }
        }
    }
}
