package es.zenritec.core.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for LocationRepository, declared with no qualifier and no scope.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LocationRepository_Factory implements Factory<LocationRepository> {
  @Override
  public final LocationRepository get() {
    throw null;
  }
}
