/*
 * Derives a foreground flag from activity lifecycle callbacks and reports each change to the
 * onForegroundChanged hook and an optional StateListener. start must be called first: before it,
 * changes update the flag silently. start then sets the flag from the process importance and calls
 * the hook once, without the listener. Starting an activity forces foreground, and stopping one
 * re-checks importance, which subclasses can widen through hasFocusedWindow.
 */
package com.iab.omid.library.jwplayer.d;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;

/**
 * Base application state monitor responsible for watching activity lifecycle and
 * dispatching foreground/background transitions to a StateListener.
 */
public class AppStateMonitor implements Application.ActivityLifecycleCallbacks {

    public boolean started;
    public AppStateMonitor.StateListener stateListener;

    protected boolean foreground;

    private void setForeground(boolean foreground) {
        // Only real transitions are reported, so starting more activities while already in the
        // foreground produces no callbacks.
        if (this.foreground != foreground) {
            this.foreground = foreground;
            if (started) {
                onForegroundChanged(foreground);
                if (stateListener != null) {
                    stateListener.onStateChanged(foreground);
                }
            }
        }
    }

    public void onForegroundChanged(boolean foreground) {
        // no-op
    }

    public final void start() {
        started = true;
        foreground = checkImportance();
        onForegroundChanged(foreground);
    }

    public final boolean getForeground() {
        return foreground;
    }

    public void onActivityCreated(Activity activity, Bundle bundle) {
        // no-op
    }

    public void onActivityDestroyed(Activity activity) {
        // no-op
    }

    public void onActivityPaused(Activity activity) {
        // no-op
    }

    public void onActivityResumed(Activity activity) {
        // no-op
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // no-op
    }

    @Override
    public void onActivityStarted(Activity activity) {
        setForeground(true);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        setForeground(checkImportance());
    }

    private boolean checkImportance() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        // Counts as foreground when the process importance is IMPORTANCE_FOREGROUND or the
        // subclass reports a focused window; the base version always reports no focus.
        return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND || hasFocusedWindow();
    }

    public boolean hasFocusedWindow() {
        return false;
    }

    /**
     * Simple state listener for state changes
     */
    public interface StateListener {
        public void onStateChanged(boolean foreground);
    }
}
