package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.flu.data.FluService;

/**
 * Unscoped Dagger factory for FluService; nothing is cached, so each request is separate.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ApiModule_ProvidesFluServiceFactory implements Factory<FluService> {
  @Override
  public final FluService get() {
    throw null;
  }
}
