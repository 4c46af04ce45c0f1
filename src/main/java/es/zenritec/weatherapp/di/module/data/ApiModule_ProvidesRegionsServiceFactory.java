package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.coretemp.data.service.RegionsService;

/**
 * Dagger Factory for the RegionsService binding declared by ApiModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_ProvidesRegionsServiceFactory implements Factory<RegionsService> {
  @Override
  public final RegionsService get() {
    throw null;
  }
}
