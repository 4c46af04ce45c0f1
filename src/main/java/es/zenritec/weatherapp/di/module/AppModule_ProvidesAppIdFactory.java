/*
 * Derives a named String from the Application through AppModule.providesAppId. The factory stores
 * only the module and an Application provider. The Application is read from that provider inside
 * get(), so create() resolves nothing, and each call runs the module method again.
 */
package es.zenritec.weatherapp.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import android.app.Application;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@ScopeMetadata
public final class AppModule_ProvidesAppIdFactory implements Factory<String> {
  private final AppModule module;
  private final Provider<Application> applicationProvider;

  private AppModule_ProvidesAppIdFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final String get() {
    // The provider is queried on every call, so the factory never keeps an Application of its own.
    return providesAppId(module, applicationProvider.get());
  }

  public static AppModule_ProvidesAppIdFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvidesAppIdFactory(module, applicationProvider);
  }

  public static String providesAppId(AppModule instance, Application application) {
    // A null id from the module raises a NullPointerException here, before any consumer receives
    // it.
    return Preconditions.checkNotNullFromProvides(instance.providesAppId(application));
  }
}
