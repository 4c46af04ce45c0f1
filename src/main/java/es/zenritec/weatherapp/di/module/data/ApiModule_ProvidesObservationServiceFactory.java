/*
 * Creates an ObservationService by passing the module, a Retrofit pulled from its provider at
 * get() time, the ObservationService class and two fixed strings to
 * AirQualityViewUtils.INSTANCE.createApiService. The returned object is cast to ObservationService
 * and handed back without a checkNotNullFromProvides step. Because the factory is unscoped, each
 * request creates the service again.
 */
package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.airquality.presentation.view.AirQualityViewUtils;
import es.zenritec.layoutcurrentconditions.data.ObservationService;

import retrofit2.Retrofit;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ApiModule_ProvidesObservationServiceFactory implements Factory<ObservationService> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesObservationServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ObservationService providesObservationService(ApiModule module, Retrofit retrofit) {
    // The cast throws a ClassCastException when the created object does not implement
    // ObservationService.
    return (ObservationService) AirQualityViewUtils.INSTANCE.createApiService(module, retrofit, "retrofit", ObservationService.class, "create(...)");
  }

  @Override
  public final ObservationService get() {
    // The Retrofit provider is queried on every call, so the factory holds no Retrofit of its own.
    return providesObservationService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesObservationServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesObservationServiceFactory(module, retrofitProvider);
  }
}
