/*
 * Dagger factory for MunicipalitiesApi, built from a MunicipalitiesService. Its provider is a
 * javax.inject Provider, so create accepts that type rather than Dagger's internal one. get
 * fetches a service on each call and builds a new api through newInstance, keeping no instance of
 * its own.
 */
package es.zenritec.coretemp.data.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.coretemp.data.service.MunicipalitiesService;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MunicipalitiesApi_Factory implements Factory<MunicipalitiesApi> {
  private final Provider<MunicipalitiesService> municipalitiesServiceProvider;

  private MunicipalitiesApi_Factory(Provider<MunicipalitiesService> municipalitiesServiceProvider) {
    this.municipalitiesServiceProvider = municipalitiesServiceProvider;
  }

  @Override
  public final MunicipalitiesApi get() {
    return newInstance(municipalitiesServiceProvider.get());
  }

  public static MunicipalitiesApi_Factory create(Provider<MunicipalitiesService> municipalitiesServiceProvider) {
    return new MunicipalitiesApi_Factory(municipalitiesServiceProvider);
  }

  public static MunicipalitiesApi newInstance(MunicipalitiesService municipalitiesService) {
    return new MunicipalitiesApi(municipalitiesService);
  }
}
