/*
 * Produces a named String by passing the Application to AppModule.providesAppVersionName. The
 * Application provider is read lazily inside get(), not in create(). Each get() runs the module
 * method again and null-checks what it returns.
 */
package es.zenritec.weatherapp.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import android.app.Application;

/**
 * The binding is qualified with javax.inject.Named, so a consumer must request it by the matching
 * name, not as a bare String.
 */
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@ScopeMetadata
public final class AppModule_ProvidesAppVersionNameFactory implements Factory<String> {
  private final AppModule module;
  private final Provider<Application> applicationProvider;

  private AppModule_ProvidesAppVersionNameFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final String get() {
    return providesAppVersionName(module, applicationProvider.get());
  }

  public static AppModule_ProvidesAppVersionNameFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvidesAppVersionNameFactory(module, applicationProvider);
  }

  public static String providesAppVersionName(AppModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesAppVersionName(application));
  }
}
