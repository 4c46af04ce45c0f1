/*
 * Dagger factory that supplies a WeatherSegmentsService. get() takes a Retrofit from the stored
 * provider on each call and passes it, with the stored ApiModule, to the static
 * providesWeatherSegmentsService, which asks the module to build the service. The private
 * constructor leaves create() as the only way to get an instance.
 */
package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.airquality.presentation.view.AirQualityViewUtils;
import es.zenritec.weather.data.service.WeatherSegmentsService;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_ProvidesWeatherSegmentsServiceFactory implements Factory<WeatherSegmentsService> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesWeatherSegmentsServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

    /**
     * Each call asks the Retrofit provider again, so whether the Retrofit is shared depends on how
     * that provider is bound.
     */
    @Override
    public WeatherSegmentsService get() {
        return providesWeatherSegmentsService(module, retrofitProvider.get());
    }

    /**
     * Builds the service through AirQualityViewUtils.createApiService with the module, the
     * Retrofit and two label strings, then casts it to WeatherSegmentsService. A null result makes
     * checkNotNullFromProvides throw a NullPointerException.
     */
    public static WeatherSegmentsService provideWeatherSegmentsService(ApiModule apiModule, Retrofit retrofit) {
        WeatherSegmentsService service = (WeatherSegmentsService) AirQualityViewUtils.INSTANCE.createApiService(apiModule, retrofit, "retrofit", WeatherSegmentsService.class, "create(...)");
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }

  public static ApiModule_ProvidesWeatherSegmentsServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesWeatherSegmentsServiceFactory(module, retrofitProvider);
  }

  /**
   * Returns the module's result unchanged; no null check is made on this path.
   */
  public static WeatherSegmentsService providesWeatherSegmentsService(ApiModule instance, Retrofit retrofit) {
    return instance.providesWeatherSegmentsService(retrofit);
  }
}
