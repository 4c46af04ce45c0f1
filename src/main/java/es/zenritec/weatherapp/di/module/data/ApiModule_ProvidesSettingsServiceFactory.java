package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.airquality.presentation.view.AirQualityViewUtils;
import es.zenritec.core.data.service.SettingsService;

import retrofit2.Retrofit;

/**
 * Dagger Factory for the SettingsService binding of ApiModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_ProvidesSettingsServiceFactory implements Factory<SettingsService> {
  /**
   * Builds the service from the given Retrofit through the shared helper. The cast throws
   * ClassCastException if the helper's result does not implement SettingsService.
   */
  public static SettingsService provideSettingsService(ApiModule module, Retrofit retrofit) {
    return (SettingsService) AirQualityViewUtils.createApiService(module, retrofit, "retrofit", SettingsService.class, "create(...)");
  }

  @Override
  public final SettingsService get() {
    throw null;
  }
}
