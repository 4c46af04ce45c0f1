/*
 * Supplies a MapService by calling AirQualityViewUtils.INSTANCE.createApiService with the module,
 * a Retrofit pulled from the provider at get() time, the MapService class and two fixed strings.
 * The result is cast to MapService. No checkNotNullFromProvides step is applied, and the factory
 * is unscoped.
 */
package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.airquality.presentation.view.AirQualityViewUtils;
import es.zenritec.maps.data.MapService;

import retrofit2.Retrofit;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ApiModule_ProvidesMapsServiceFactory implements Factory<MapService> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesMapsServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static MapService providesMapsService(ApiModule module, Retrofit retrofit) {
    // The cast throws a ClassCastException if the created object is not a MapService.
    return (MapService) AirQualityViewUtils.INSTANCE.createApiService(module, retrofit, "retrofit", MapService.class, "create(...)");
  }

  @Override
  public final MapService get() {
    // A fresh Retrofit lookup and service creation happen on every call.
    return providesMapsService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesMapsServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesMapsServiceFactory(module, retrofitProvider);
  }
}
