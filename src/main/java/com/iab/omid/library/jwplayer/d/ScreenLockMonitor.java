/*
 * Combines the screen-off state (screenLocked, set through ScreenStateReceiver) and the keyguard
 * device-lock state (lastLocked) into one locked flag. It tells every session in c.a().a whenever
 * the combined value flips. refreshLockState polls the keyguard through contextRef, which must be
 * set first. dispatchLockState compares the new pair with the stored pair, so callers update the
 * stored fields only after dispatching.
 */
package com.iab.omid.library.jwplayer.d;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.content.Context;

import com.iab.omid.library.jwplayer.a.p;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Collections;

/**
 * Monitors screen and device lock state and notifies active sessions when the
 * combined state changes.
 */
public final class ScreenLockMonitor {

    @SuppressLint("StaticFieldLeak")
    private static ScreenLockMonitor instance = new ScreenLockMonitor();

    private boolean screenLocked = false;
    private boolean lastLocked = false;
    public WeakReference<Context> contextRef;

    public static ScreenLockMonitor getInstance() {
        return instance;
    }

    public final void refreshLockState() {
        // A cleared reference or a missing keyguard service makes the call do nothing.
        Context context = this.contextRef.get();
        if (context != null) {
            KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            if (keyguardManager != null) {
                boolean deviceLocked = keyguardManager.isDeviceLocked();
                dispatchLockState(screenLocked, deviceLocked);
                lastLocked = deviceLocked;
            }
        }
    }

    public final void dispatchLockState(boolean screenOff, boolean deviceLocked) {
        // Example: with both stored values false, a new deviceLocked of true gives true != false,
        // so sessions are told they are locked; repeating it after lastLocked is stored sends
        // nothing.
        if ((deviceLocked || screenOff) != (lastLocked || screenLocked)) {
            Collection<p> sessions = Collections.unmodifiableCollection(c.a().a);
            for (p session : sessions) {
                session.d.a(deviceLocked || screenOff);
            }
        }
    }

    public static boolean getLastLocked(ScreenLockMonitor instance) {
        return instance.lastLocked;
    }

    public static boolean setScreenLocked(ScreenLockMonitor instance, boolean screenLocked) {
        instance.screenLocked = screenLocked;
        return screenLocked;
    }
}
