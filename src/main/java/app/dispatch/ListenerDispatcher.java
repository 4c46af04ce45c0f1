/*
 * Runnable that later notifies a captured list of change listeners of one kind. The constructor
 * that builds it fixes the action code and stores the list. run then casts the list to the
 * matching listener type and calls each element once, in list order.
 */
package app.dispatch;

import android.app.Activity;

import com.kochava.core.activity.internal.ActivityMonitorChangedListener;
import com.kochava.core.log.internal.ClassLoggerApi;
import com.kochava.core.storage.prefs.internal.StoragePrefs;
import com.kochava.core.storage.prefs.internal.StoragePrefsChangedListener;
import com.kochava.tracker.session.internal.SessionManager;
import com.kochava.tracker.session.internal.SessionManagerChangedListener;

import java.util.ArrayList;

public final class ListenerDispatcher implements Runnable {
    // 0: session manager listeners, 1: activity monitor listeners, 2: storage prefs listeners
    public final int action;

    /**
     * Stored as given, not copied, so anything the caller adds or removes before run executes is
     * what run iterates.
     */
    public final ArrayList listeners;

    public ListenerDispatcher(StoragePrefs storagePrefs, ArrayList firedListeners, String executor) {
        this.action = 2;

        this.listeners = firedListeners;
    }

    public ListenerDispatcher(ArrayList firedListeners, boolean bool) {
        this.action = 0;

        this.listeners = firedListeners;
    }

    public ListenerDispatcher(ArrayList firedListeners, Activity activity2) {
        this.action = 1;

        this.listeners = firedListeners;
    }

    @Override
    public final void run() {
        int currentAction = this.action;
        ArrayList firedListeners = this.listeners;
        // Action 2 has no case label and is handled by default. The constructors only ever set 0,
        // 1 or 2, so each kind reaches exactly one loop.
        switch (currentAction) {
            case 0:
                {
                    ClassLoggerApi logger = SessionManager.j;
                    // The cast is unchecked: a list holding another listener type fails with
                    // ClassCastException at the first element during run, not at construction.
                    for (SessionManagerChangedListener listener : (ArrayList<SessionManagerChangedListener>) firedListeners) {
                        listener.e();
                    }
                    return;
                }
            case 1:
                for (ActivityMonitorChangedListener listener : (ArrayList<ActivityMonitorChangedListener>) firedListeners) {
                    listener.a();
                }
                return;
            default:
                for (StoragePrefsChangedListener listener : (ArrayList<StoragePrefsChangedListener>) firedListeners) {
                    listener.a();
                }
                return;
        }
    }
}
