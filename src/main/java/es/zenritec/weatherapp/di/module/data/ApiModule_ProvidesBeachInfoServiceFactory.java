/*
 * Produces a BeachInfoService by sending the module, a Retrofit and the BeachInfoService class to
 * AirQualityViewUtils.INSTANCE.createApiService and casting what it returns. The Retrofit provider
 * is read on every get(). The factory caches nothing, and the cast result is returned without the
 * checkNotNullFromProvides wrapper.
 */
package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.airquality.presentation.view.AirQualityViewUtils;
import es.zenritec.core.data.service.BeachInfoService;

import retrofit2.Retrofit;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ApiModule_ProvidesBeachInfoServiceFactory implements Factory<BeachInfoService> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesBeachInfoServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static BeachInfoService providesBeachInfoService(ApiModule module, Retrofit retrofit) {
    // If the object returned by createApiService does not implement BeachInfoService, this cast
    // fails with a ClassCastException.
    return (BeachInfoService) AirQualityViewUtils.INSTANCE.createApiService(module, retrofit, "retrofit", BeachInfoService.class, "create(...)");
  }

  @Override
  public final BeachInfoService get() {
    // Each call fetches a Retrofit again before delegating, so the factory never holds one itself.
    return providesBeachInfoService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesBeachInfoServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesBeachInfoServiceFactory(module, retrofitProvider);
  }
}
