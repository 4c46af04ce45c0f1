/*
 * Yields a BeachesService through AirQualityViewUtils.INSTANCE.createApiService, given the module,
 * a Retrofit read from a provider at get() time, the BeachesService class and two fixed strings.
 * The returned object is cast to BeachesService and handed back directly. The factory is unscoped
 * and stores only the module and the provider.
 */
package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.airquality.presentation.view.AirQualityViewUtils;
import es.zenritec.beaches.data.BeachesService;

import retrofit2.Retrofit;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ApiModule_ProvidesBeachesServiceFactory implements Factory<BeachesService> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesBeachesServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static BeachesService providesBeachesService(ApiModule module, Retrofit retrofit) {
    // This cast throws a ClassCastException when the created object is not a BeachesService.
    return (BeachesService) AirQualityViewUtils.INSTANCE.createApiService(module, retrofit, "retrofit", BeachesService.class, "create(...)");
  }

  @Override
  public final BeachesService get() {
    // The Retrofit is resolved per call, and nothing is cached between calls.
    return providesBeachesService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesBeachesServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesBeachesServiceFactory(module, retrofitProvider);
  }
}
