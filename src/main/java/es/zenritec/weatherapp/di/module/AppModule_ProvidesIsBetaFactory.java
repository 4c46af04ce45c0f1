package es.zenritec.weatherapp.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Boxed Boolean binding; a consumer unboxing it to boolean needs a non-null value.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AppModule_ProvidesIsBetaFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    throw null;
  }
}
