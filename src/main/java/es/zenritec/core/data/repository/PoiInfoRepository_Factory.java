package es.zenritec.core.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for PoiInfoRepository, declared with no qualifier and no scope.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PoiInfoRepository_Factory implements Factory<PoiInfoRepository> {
  @Override
  public final PoiInfoRepository get() {
    throw null;
  }
}
