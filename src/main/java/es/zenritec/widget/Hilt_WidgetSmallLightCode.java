/*
 * Injects this WidgetSmallLightCode receiver through Hilt's broadcast receiver component on its
 * first broadcast, then passes the intent on to WidgetCode. onReceive injects first, so the
 * superclass runs with its dependencies set.
 */
package es.zenritec.widget;

import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import es.zenritec.weatherapp.WidgetCode;

public abstract class Hilt_WidgetSmallLightCode extends WidgetCode {
    /**
     * Volatile, so a thread that skips the lock still sees a finished injection.
     */
    public volatile boolean injected7 = false;
    public final Object injectionLock = new Object();

    @Override
    public final void inject(Context paramContext) {
        if (!this.injected7) {
            synchronized (this.injectionLock) {
                // Checked again under the lock so that racing threads inject only once.
                if (!this.injected7) {
                    ((WidgetSmallLightCode_GeneratedInjector)BroadcastReceiverComponentManager.generatedComponent(paramContext)).inject((WidgetSmallLightCode)this);
                    this.injected7 = true;
                }
            }
            return;
        }
    }

    @Override
    public final void onReceive(Context paramContext, Intent paramIntent) {
        inject(paramContext);
        super.onReceive(paramContext, paramIntent);
    }
}
