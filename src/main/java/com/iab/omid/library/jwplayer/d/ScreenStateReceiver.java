/*
 * Screen on/off broadcast receiver that reports the new screen state to its ScreenLockMonitor,
 * keeping the last device-lock value, and then records the screen state.
 */
package com.iab.omid.library.jwplayer.d;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives screen on/off broadcasts and updates the {@link ScreenLockMonitor} accordingly.
 */
public final class ScreenStateReceiver extends BroadcastReceiver {

    final ScreenLockMonitor monitor;

    public ScreenStateReceiver(ScreenLockMonitor screenLockMonitor) {
        monitor = screenLockMonitor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Dispatch must run before setScreenLocked because it compares against the stored screen
        // state; other actions are ignored.
        if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
            monitor.dispatchLockState(true, monitor.getLastLocked(monitor));
            ScreenLockMonitor.setScreenLocked(monitor, true);
        } else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
            monitor.dispatchLockState(false, monitor.getLastLocked(monitor));
            monitor.setScreenLocked(monitor, false);
        }
    }
}
