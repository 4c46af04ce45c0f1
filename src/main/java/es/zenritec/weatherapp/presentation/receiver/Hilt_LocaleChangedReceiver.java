/*
 * Injects a LocaleChangedReceiver's fields once, on the first broadcast it handles. onReceive asks
 * the Context for the singleton component, casts it to LocaleChangedReceiver_GeneratedInjector and
 * passes this object to inject. Later broadcasts see the flag and do nothing.
 */
package es.zenritec.weatherapp.presentation.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_LocaleChangedReceiver extends BroadcastReceiver {

    public volatile boolean injected = false;

    /**
     * A lock object used only for injection, so broadcasts handled at the same time on different
     * threads do not inject twice.
     */
    public final Object injectedLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        // Inject once, guarded by double-checked locking.
        if (!this.injected) {
            synchronized (this.injectedLock) {
                if (!this.injected) {
                    ((LocaleChangedReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).inject((LocaleChangedReceiver) this);
                    this.injected = true;
                }
            }
        }
    }
}
