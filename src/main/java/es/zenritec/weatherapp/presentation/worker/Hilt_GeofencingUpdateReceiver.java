/*
 * Base for GeofencingUpdateReceiver. It injects the receiver from the application component on its
 * first broadcast and does nothing else with the intent.
 */
package es.zenritec.weatherapp.presentation.worker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

@OnReceiveBytecodeInjectionMarker()
public abstract class Hilt_GeofencingUpdateReceiver extends BroadcastReceiver {
  public volatile boolean injected = false;

  public final Object injectLock = new Object();

  /**
   * The method is not final, so a subclass that overrides it gets injection only by calling
   * super.onReceive. There is no handler above it to forward to, because
   * BroadcastReceiver.onReceive is abstract.
   */
  @Override
  public void onReceive(Context context, Intent intent) {
    if (!injected) {
      synchronized (injectLock) {
        if (!injected) {
          Object injector = BroadcastReceiverComponentManager.generatedComponent(context);
          ((GeofencingUpdateReceiver_GeneratedInjector) injector).injectGeofencingUpdateReceiver((GeofencingUpdateReceiver) this);
          injected = true;
        }
      }
    }
  }
}
