package es.zenritec.core.data.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for PoiInfoApi, declared with no qualifier and no scope.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PoiInfoApi_Factory implements Factory<PoiInfoApi> {
  @Override
  public final PoiInfoApi get() {
    throw null;
  }
}
