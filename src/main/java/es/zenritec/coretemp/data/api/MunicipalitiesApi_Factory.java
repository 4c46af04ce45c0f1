package es.zenritec.coretemp.data.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for MunicipalitiesApi. The empty metadata marks the binding as unscoped and
 * unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MunicipalitiesApi_Factory implements Factory<MunicipalitiesApi> {

  @Override
  public final MunicipalitiesApi get() {
    throw null;
  }
}
