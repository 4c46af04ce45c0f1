package es.zenritec.weatherapp.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped Dagger factory for the base URL String; each request goes through get().
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AppModule_ProvidesBaseUrlFactory implements Factory<String> {
  @Override
  public final String get() {
    throw null;
  }
}
