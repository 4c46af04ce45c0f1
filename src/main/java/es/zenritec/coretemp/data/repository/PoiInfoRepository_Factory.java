package es.zenritec.coretemp.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for PoiInfoRepository. The empty metadata means an unscoped, unqualified binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PoiInfoRepository_Factory implements Factory<PoiInfoRepository> {

  @Override
  public final PoiInfoRepository get() {
    throw null;
  }
}
