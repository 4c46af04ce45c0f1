package es.zenritec.weatherapp;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import es.zenritec.weatherapp.di.module.AppModule;
import es.zenritec.weatherapp.di.module.data.ApiModule;
import es.zenritec.weatherapp.di.module.data.DataHelperModule;
import es.zenritec.weatherapp.di.module.data.NetworkModule;
import es.zenritec.weatherapp.di.module.data.PersistenceModule;
import es.zenritec.weatherapp.di.module.data.ServiceModule;

public abstract class Hilt_ElTiempoApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * The supplier runs on the first generatedComponent() call. Later calls get the same SingletonC,
   * so singleton bindings stay shared app-wide.
   */
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public final Object get() {
      DaggerElTiempoApplication_HiltComponents_SingletonC.Builder builder = new DaggerElTiempoApplication_HiltComponents_SingletonC.Builder();
      // Wraps this application so application-context bindings resolve to it.
      ApplicationContextModule applicationContextModule = new ApplicationContextModule(Hilt_ElTiempoApplication.this);
      // Modules not set on the builder fall back to default instances
      if (builder.apiModule == null) {
        builder.apiModule = new ApiModule();
      }
      if (builder.appModule == null) {
        builder.appModule = new AppModule();
      }
      if (builder.dataHelperModule == null) {
        builder.dataHelperModule = new DataHelperModule();
      }
      if (builder.networkModule == null) {
        builder.networkModule = new NetworkModule();
      }
      if (builder.persistenceModule == null) {
        builder.persistenceModule = new PersistenceModule();
      }
      if (builder.serviceModule == null) {
        builder.serviceModule = new ServiceModule();
      }
      // The argument order must match the SingletonCImpl constructor.
      return new DaggerElTiempoApplication_HiltComponents_SingletonC.SingletonCImpl(builder.apiModule, builder.appModule,
          applicationContextModule, builder.dataHelperModule, builder.networkModule, builder.persistenceModule,
          builder.serviceModule);
    }
  });

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  /**
   * Guards against injecting twice if onCreate runs more than once on this instance.
   */
  public boolean injected = false;

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate(), so fields are set before the subclass continues past
    // its own super call.
    if (!injected) {
      injected = true;
      ((ElTiempoApplication_GeneratedInjector) componentManager.generatedComponent()).injectApplication((ElTiempoApplication) this);
    }
    super.onCreate();
  }
}
