/*
 * Creates an AirQualityService from a Retrofit that is pulled from a provider on each get(). The
 * work goes to AirQualityViewUtils.INSTANCE.createApiService, which receives the module, the
 * Retrofit, the service interface class and two fixed strings. Its result is cast to
 * AirQualityService and returned directly, with no checkNotNullFromProvides step.
 */
package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.airquality.data.AirQualityService;
import es.zenritec.airquality.presentation.view.AirQualityViewUtils;

import retrofit2.Retrofit;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ApiModule_ProvidesAirQualityServiceFactory implements Factory<AirQualityService> {
  private final ApiModule module;
  /**
   * The Retrofit is held as a provider, so it is resolved only when get() runs, never at create().
   */
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesAirQualityServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static AirQualityService providesAirQualityService(ApiModule module, Retrofit retrofit) {
    // The cast throws a ClassCastException if createApiService returns an object that does not
    // implement AirQualityService.
    return (AirQualityService) AirQualityViewUtils.INSTANCE.createApiService(module, retrofit, "retrofit", AirQualityService.class, "create(...)");
  }

  @Override
  public final AirQualityService get() {
    return providesAirQualityService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesAirQualityServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesAirQualityServiceFactory(module, retrofitProvider);
  }
}
