package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.coretemp.data.service.MunicipalitiesService;

/**
 * Unscoped Dagger factory for MunicipalitiesService; empty scope metadata means no instance is
 * shared between separate requests.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ApiModule_ProvidesMunicipalitiesServiceFactory implements Factory<MunicipalitiesService> {
  @Override
  public final MunicipalitiesService get() {
    throw null;
  }
}
