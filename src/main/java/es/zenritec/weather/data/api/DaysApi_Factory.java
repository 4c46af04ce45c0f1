package es.zenritec.weather.data.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for DaysApi; any binding resolved through it fails as soon as get() is called.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DaysApi_Factory implements Factory<DaysApi> {
  @Override
  public DaysApi get() {
    // This factory provides no instance; calling it always fails with a NullPointerException.
    throw null;
  }
}
