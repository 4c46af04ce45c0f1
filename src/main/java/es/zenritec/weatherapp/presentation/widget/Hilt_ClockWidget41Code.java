/*
 * Base for the ClockWidget41Code widget receiver. It injects the receiver from the
 * application-level component when the first broadcast arrives, then passes each broadcast on to
 * WidgetCode so the superclass handling runs with the fields already set.
 */
package es.zenritec.weatherapp.presentation.widget;

import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import es.zenritec.weatherapp.WidgetCode;

public abstract class Hilt_ClockWidget41Code extends WidgetCode {
  public volatile boolean injected = false;

  public final Object injectLock = new Object();

  @Override
  public final void inject(final Context context) {
    if (!injected) {
      synchronized (injectLock) {
        // Checked again under the lock, so that two threads that both saw false on the first check
        // still inject only once; the volatile flag makes the written fields visible to later
        // readers.
        if (!injected) {
          Object injector = BroadcastReceiverComponentManager.generatedComponent(context);
          ((ClockWidget41Code_GeneratedInjector) injector).injectClockWidget41Code((ClockWidget41Code) this);
          injected = true;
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
