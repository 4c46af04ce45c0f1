package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.coasts.data.CoastService;

/**
 * Unscoped Dagger factory for CoastService; nothing is cached, so each request is separate.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ApiModule_ProvidesCoastServiceFactory implements Factory<CoastService> {
  @Override
  public final CoastService get() {
    throw null;
  }
}
