package es.zenritec.coretemp.data.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for PoiInfoApi. The empty metadata means an unscoped, unqualified binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PoiInfoApi_Factory implements Factory<PoiInfoApi> {

  @Override
  public final PoiInfoApi get() {
    throw null;
  }
}
