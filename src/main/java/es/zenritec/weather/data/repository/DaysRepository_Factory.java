package es.zenritec.weather.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for DaysRepository; any binding resolved through it fails as soon as get() is
 * called.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DaysRepository_Factory implements Factory<DaysRepository> {
  @Override
  public DaysRepository get() {
    // This factory provides no instance; calling it always fails with a NullPointerException.
    throw null;
  }
}
