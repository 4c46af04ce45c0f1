package es.zenritec.weather.data.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for HoursApi; any binding resolved through it fails as soon as get() is called.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HoursApi_Factory implements Factory<HoursApi> {
  @Override
  public HoursApi get() {
    // This factory provides no instance; calling it always fails with a NullPointerException.
    throw null;
  }
}
