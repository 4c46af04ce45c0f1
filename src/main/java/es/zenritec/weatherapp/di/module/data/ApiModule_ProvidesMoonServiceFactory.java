/*
 * Creates a MoonService through AirQualityViewUtils.INSTANCE.createApiService from the module, a
 * Retrofit read from its provider each time get() runs, the MoonService class and two fixed
 * strings. The created object is cast and returned directly. Nothing is stored between calls
 * except the module and the provider.
 */
package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.airquality.presentation.view.AirQualityViewUtils;
import es.zenritec.core.data.service.MoonService;

import retrofit2.Retrofit;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ApiModule_ProvidesMoonServiceFactory implements Factory<MoonService> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesMoonServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static MoonService providesMoonService(ApiModule module, Retrofit retrofit) {
    // If the created object does not implement MoonService, this cast throws a ClassCastException.
    return (MoonService) AirQualityViewUtils.INSTANCE.createApiService(module, retrofit, "retrofit", MoonService.class, "create(...)");
  }

  @Override
  public final MoonService get() {
    // The Retrofit is resolved on each call, so the factory never holds one.
    return providesMoonService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesMoonServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesMoonServiceFactory(module, retrofitProvider);
  }
}
