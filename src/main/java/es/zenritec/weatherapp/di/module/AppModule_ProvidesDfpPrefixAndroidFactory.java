package es.zenritec.weatherapp.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped Dagger factory for the Dfp Android prefix String; empty scope metadata means no
 * caching.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AppModule_ProvidesDfpPrefixAndroidFactory implements Factory<String> {
  @Override
  public final String get() {
    throw null;
  }
}
