/*
 * Makes an AppWidgetProvider inject itself as WidgetCode from the application's root component on
 * its first broadcast, then run the normal onReceive dispatch.
 */
package es.zenritec.weatherapp;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

public abstract class Hilt_WidgetCode extends AppWidgetProvider {
  /**
   * Volatile, so the unlocked first check sees true only after another thread has finished
   * injecting.
   */
  public volatile boolean injected = false;

  public final Object lock = new Object();

  public void inject(Context context) {
    if (!injected) {
      synchronized (lock) {
        if (!injected) {
          ((WidgetCode_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectWidgetCode((WidgetCode) this);
          injected = true;
        }
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
    super.onReceive(context, intent);
  }
}
