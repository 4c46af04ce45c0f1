package es.zenritec.coretemp.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for LocationRepository. The empty metadata means an unscoped, unqualified
 * binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationRepository_Factory implements Factory<LocationRepository> {

  @Override
  public final LocationRepository get() {
    throw null;
  }
}
