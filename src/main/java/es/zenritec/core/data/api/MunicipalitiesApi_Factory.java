package es.zenritec.core.data.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for MunicipalitiesApi, declared with no qualifier and no scope.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MunicipalitiesApi_Factory implements Factory<MunicipalitiesApi> {
  @Override
  public final MunicipalitiesApi get() {
    throw null;
  }
}
