package es.zenritec.weatherapp.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies a boxed Integer; a consumer unboxing it to int needs a non-null value.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AppModule_ProvidesAppVersionCodeFactory implements Factory<Integer> {
  @Override
  public final Integer get() {
    throw null;
  }
}
