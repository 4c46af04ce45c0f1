package es.zenritec.coretemp.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for MunicipalitiesRepository. The empty metadata marks the binding as unscoped
 * and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MunicipalitiesRepository_Factory implements Factory<MunicipalitiesRepository> {

  @Override
  public final MunicipalitiesRepository get() {
    throw null;
  }
}
