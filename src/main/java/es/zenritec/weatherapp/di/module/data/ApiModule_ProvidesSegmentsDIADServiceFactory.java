/*
 * Supplies WeatherSegmentsDiadService objects. create keeps the module and a Retrofit provider.
 * Every get call pulls a Retrofit, calls the module's providesSegmentsDIADService with it, and
 * rejects a null result.
 */
package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.weather.data.service.WeatherSegmentsDiadService;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApiModule_ProvidesSegmentsDIADServiceFactory implements Factory<WeatherSegmentsDiadService> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesSegmentsDIADServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final WeatherSegmentsDiadService get() {
    return providesSegmentsDIADService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesSegmentsDIADServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesSegmentsDIADServiceFactory(module, retrofitProvider);
  }

  public static WeatherSegmentsDiadService providesSegmentsDIADService(ApiModule instance, Retrofit retrofit) {
    // The service is returned only if non-null; a null from the module becomes a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesSegmentsDIADService(retrofit));
  }
}
