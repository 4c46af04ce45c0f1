package es.zenritec.coretemp.data.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for LocationApi. The empty metadata means an unscoped, unqualified binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationApi_Factory implements Factory<LocationApi> {

  @Override
  public final LocationApi get() {
    throw null;
  }
}
