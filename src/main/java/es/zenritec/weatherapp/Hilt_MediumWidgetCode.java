/*
 * Injects a MediumWidgetCode from the application's root component before each broadcast is passed
 * on to WidgetCode. A volatile flag with double-checked locking means concurrent onReceive calls
 * inject it only once.
 */
package es.zenritec.weatherapp;

import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

public abstract class Hilt_MediumWidgetCode extends WidgetCode {
  public volatile boolean injected2 = false;

  public final Object lock2 = new Object();

  @Override
  public final void inject(Context context) {
    if (!injected2) {
      synchronized (lock2) {
        if (!injected2) {
          ((MediumWidgetCode_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectMediumWidgetCode((MediumWidgetCode) this);
          // Set only after injection succeeds, so an injection that throws is retried on the next
          // broadcast.
          injected2 = true;
        }
      }
    }
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    inject(context);
    super.onReceive(context, intent);
  }
}
