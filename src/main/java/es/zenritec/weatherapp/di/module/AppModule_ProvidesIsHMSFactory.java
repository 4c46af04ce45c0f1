package es.zenritec.weatherapp.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Boxed Boolean binding for the HMS flag; unboxing consumers need a non-null value.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AppModule_ProvidesIsHMSFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    throw null;
  }
}
