/*
 * Yields a LocationService by passing the module, a Retrofit obtained from its provider on each
 * get(), the LocationService class and two fixed strings to
 * AirQualityViewUtils.INSTANCE.createApiService. The returned object is cast and handed back
 * directly. The factory stores only the module and the provider and caches nothing.
 */
package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.airquality.presentation.view.AirQualityViewUtils;
import es.zenritec.coretemp.data.service.LocationService;

import retrofit2.Retrofit;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ApiModule_ProvidesLocationServiceFactory implements Factory<LocationService> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesLocationServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static LocationService providesLocationService(ApiModule module, Retrofit retrofit) {
    // This cast throws a ClassCastException if createApiService returns something that does not
    // implement LocationService.
    return (LocationService) AirQualityViewUtils.INSTANCE.createApiService(module, retrofit, "retrofit", LocationService.class, "create(...)");
  }

  @Override
  public final LocationService get() {
    // The Retrofit provider is read on every call, not at create().
    return providesLocationService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesLocationServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesLocationServiceFactory(module, retrofitProvider);
  }
}
