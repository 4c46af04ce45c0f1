package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.historic.data.HistoricService;

/**
 * Unscoped Dagger factory for HistoricService; empty scope metadata means no instance is shared
 * between requests.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ApiModule_ProvidesHistoricServiceFactory implements Factory<HistoricService> {
  @Override
  public final HistoricService get() {
    throw null;
  }
}
