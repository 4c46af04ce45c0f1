package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.airquality.presentation.view.AirQualityViewUtils;
import es.zenritec.ski.data.SkiService;

import retrofit2.Retrofit;

/**
 * Dagger Factory for the SkiService binding of ApiModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_ProvidesSkiServiceFactory implements Factory<SkiService> {
  /**
   * Builds the service from the given Retrofit through the shared helper. The cast throws
   * ClassCastException if the helper's result does not implement SkiService.
   */
  public static SkiService provideSkiService(ApiModule module, Retrofit retrofit) {
    return (SkiService) AirQualityViewUtils.createApiService(module, retrofit, "retrofit", SkiService.class, "create(...)");
  }

  @Override
  public final SkiService get() {
    throw null;
  }
}
