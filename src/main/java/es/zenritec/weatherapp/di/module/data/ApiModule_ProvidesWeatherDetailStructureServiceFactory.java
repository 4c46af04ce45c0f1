/*
 * Dagger factory that supplies a WeatherDetailStructureService. get() takes a Retrofit from the
 * stored provider on each call and hands it to the module's providesWeatherDetailStructureService
 * through the static helper, which also rejects a null result. Instances come only from create().
 */
package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.weather.data.service.WeatherDetailStructureService;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_ProvidesWeatherDetailStructureServiceFactory implements Factory<WeatherDetailStructureService> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesWeatherDetailStructureServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The provider is asked for a Retrofit on every call, not once at construction.
   */
  @Override
  public final WeatherDetailStructureService get() {
    return providesWeatherDetailStructureService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesWeatherDetailStructureServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesWeatherDetailStructureServiceFactory(module, retrofitProvider);
  }

  public static WeatherDetailStructureService providesWeatherDetailStructureService(ApiModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.providesWeatherDetailStructureService(retrofit));
  }
}
