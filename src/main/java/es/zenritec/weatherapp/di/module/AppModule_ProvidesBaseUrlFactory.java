/*
 * Exposes a named String returned by AppModule.providesBaseUrl, which takes no arguments. Each
 * get() calls it afresh, and a null return throws a NullPointerException.
 */
package es.zenritec.weatherapp.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@ScopeMetadata
public final class AppModule_ProvidesBaseUrlFactory implements Factory<String> {
  private final AppModule module;

  private AppModule_ProvidesBaseUrlFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public final String get() {
    return providesBaseUrl(module);
  }

  public static AppModule_ProvidesBaseUrlFactory create(AppModule module) {
    return new AppModule_ProvidesBaseUrlFactory(module);
  }

  public static String providesBaseUrl(AppModule instance) {
    // Because this method is static, callers can use it with any AppModule instance without
    // building a factory first.
    return Preconditions.checkNotNullFromProvides(instance.providesBaseUrl());
  }
}
