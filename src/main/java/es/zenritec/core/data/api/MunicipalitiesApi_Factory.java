/*
 * Builds MunicipalitiesApi objects for Dagger from a provider of MunicipalitiesService. create
 * only stores the provider, get resolves it on each call, and newInstance does the construction,
 * so it can also be called directly with a service already in hand.
 */
package es.zenritec.core.data.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.core.data.service.MunicipalitiesService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MunicipalitiesApi_Factory implements Factory<MunicipalitiesApi> {
  private final Provider<MunicipalitiesService> municipalitiesServiceProvider;

  private MunicipalitiesApi_Factory(Provider<MunicipalitiesService> municipalitiesServiceProvider) {
    this.municipalitiesServiceProvider = municipalitiesServiceProvider;
  }

  @Override
  public MunicipalitiesApi get() {
    // Each call yields a fresh MunicipalitiesApi, and the provider is consulted here rather than
    // in the constructor.
    return newInstance(municipalitiesServiceProvider.get());
  }

  public static MunicipalitiesApi_Factory create(Provider<MunicipalitiesService> municipalitiesServiceProvider) {
    return new MunicipalitiesApi_Factory(municipalitiesServiceProvider);
  }

  public static MunicipalitiesApi newInstance(MunicipalitiesService municipalitiesService) {
    return new MunicipalitiesApi(municipalitiesService);
  }
}
