package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.reservoir.data.service.ReservoirService;

/**
 * Dagger Factory for the ReservoirService binding declared by ApiModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_ProvidesReservoirServiceFactory implements Factory<ReservoirService> {
  @Override
  public final ReservoirService get() {
    throw null;
  }
}
