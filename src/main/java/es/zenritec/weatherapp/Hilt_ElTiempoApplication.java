/*
 * Base class for the application that builds and holds the root component. componentManager asks
 * its supplier for a SingletonC seeded with this application, and onCreate injects the app's
 * fields through that component before Application.onCreate runs.
 */
package es.zenritec.weatherapp;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ElTiempoApplication extends Application implements GeneratedComponentManagerHolder {
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public final Object get() {
      // Wraps this application so application-context bindings resolve to it. The builder makes
      // the modules that have a default constructor itself.
      return DaggerElTiempoApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_ElTiempoApplication.this))
          .build();
    }
  });

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  public boolean injected = false;

  @Override
  public void onCreate() {
    if (!injected) {
      // Set before injecting, so any later onCreate call skips injection.
      injected = true;
      ((ElTiempoApplication_GeneratedInjector) componentManager.generatedComponent()).injectApplication((ElTiempoApplication) this);
    }
    // Runs after injection, so a subclass's onCreate sees its injected fields once
    // super.onCreate() returns.
    super.onCreate();
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }
}
