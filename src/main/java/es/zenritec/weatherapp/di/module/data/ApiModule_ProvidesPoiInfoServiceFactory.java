/*
 * Yields a PoiInfoService through AirQualityViewUtils.INSTANCE.createApiService, given the module,
 * a Retrofit read from its provider on each get(), the PoiInfoService class and two fixed strings.
 * The created object is cast and returned directly, without the checkNotNullFromProvides wrapper.
 * The factory is unscoped and stores only the module and the provider.
 */
package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.airquality.presentation.view.AirQualityViewUtils;
import es.zenritec.coretemp.data.service.PoiInfoService;

import retrofit2.Retrofit;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ApiModule_ProvidesPoiInfoServiceFactory implements Factory<PoiInfoService> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesPoiInfoServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static PoiInfoService providesPoiInfoService(ApiModule module, Retrofit retrofit) {
    // If createApiService returns an object that does not implement PoiInfoService, this cast
    // throws a ClassCastException.
    return (PoiInfoService) AirQualityViewUtils.INSTANCE.createApiService(module, retrofit, "retrofit", PoiInfoService.class, "create(...)");
  }

  @Override
  public final PoiInfoService get() {
    // The Retrofit is resolved again on every call, so nothing is reused between requests.
    return providesPoiInfoService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesPoiInfoServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesPoiInfoServiceFactory(module, retrofitProvider);
  }
}
