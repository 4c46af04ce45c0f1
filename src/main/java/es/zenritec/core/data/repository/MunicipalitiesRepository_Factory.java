package es.zenritec.core.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for MunicipalitiesRepository, declared with no qualifier and no scope.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MunicipalitiesRepository_Factory implements Factory<MunicipalitiesRepository> {
  @Override
  public final MunicipalitiesRepository get() {
    throw null;
  }
}
