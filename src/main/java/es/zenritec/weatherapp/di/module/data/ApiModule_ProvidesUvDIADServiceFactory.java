package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.airquality.presentation.view.AirQualityViewUtils;
import es.zenritec.core.data.service.UVDiadService;

import retrofit2.Retrofit;

/**
 * Dagger Factory for the UVDiadService binding of ApiModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_ProvidesUvDIADServiceFactory implements Factory<UVDiadService> {
  /**
   * Builds the service from the given Retrofit through the shared helper. The cast throws
   * ClassCastException if the helper's result does not implement UVDiadService.
   */
  public static UVDiadService provideUvDiadService(ApiModule module, Retrofit retrofit) {
    return (UVDiadService) AirQualityViewUtils.createApiService(module, retrofit, "retrofit", UVDiadService.class, "create(...)");
  }

  @Override
  public final UVDiadService get() {
    throw null;
  }
}
