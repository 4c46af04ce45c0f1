package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.personalization.data.service.HistoricalDiadService;

/**
 * Despite the DIAD name, this factory binds HistoricalDiadService; empty scope metadata marks it
 * unscoped, with nothing cached.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ApiModule_ProvidesHistoricalDIADServiceFactory implements Factory<HistoricalDiadService> {
  @Override
  public final HistoricalDiadService get() {
    throw null;
  }
}
