/*
 * Listens for app state changes and, on each change from not exposed to exposed, stamps
 * firstExposure with the current time. It hands that time to notifyExposure, which sends a copy to
 * each session in c.a().b only while the exposed field is true. wasExposed remembers the last
 * reported state so that only rising edges act.
 */
package com.iab.omid.library.jwplayer.d;

import com.iab.omid.library.jwplayer.a.p;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;

/**
 * Records when the app comes to the foreground and passes that time to the
 * publisher of each active session.
 */
public final class VisibilityTracker implements AppStateMonitor.StateListener {

    private static VisibilityTracker instance = new VisibilityTracker(new AppStateMonitor());
    protected com.iab.omid.library.jwplayer.h.e_2 stateRecord = new com.iab.omid.library.jwplayer.h.e_2();
    public AppStateMonitor appStateMonitor;
    public Date firstExposure;
    public boolean exposed = false;
    public boolean wasExposed = false;

    private VisibilityTracker(AppStateMonitor instanceMonitor) {
        appStateMonitor = instanceMonitor;
    }

    public static VisibilityTracker getInstance() {
        return instance;
    }

    private void notifyExposure() {
        if (exposed && firstExposure != null) {
            Collection<p> sessions =
                    Collections.unmodifiableCollection(c.a().b);
            for (p session : sessions) {
                // Each session gets its own clone, so no session can change the shared
                // firstExposure.
                session.d.a(
                        firstExposure != null ? (Date) firstExposure.clone() : null);
            }
        }
    }

    @Override
    public void onStateChanged(boolean exposed) {
        if (!wasExposed && exposed) {
            Date now = new Date();
            // A time equal to or earlier than the stored one, for example after a clock change,
            // keeps the old stamp and skips notification.
            if (firstExposure == null || now.after(firstExposure)) {
                firstExposure = now;
                notifyExposure();
            }
        }
        wasExposed = exposed;
    }
}
