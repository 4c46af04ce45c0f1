/*
 * Creates a HoursDiadService under a javax.inject.Named qualifier by calling
 * AirQualityViewUtils.INSTANCE.createApiService with the module, a Retrofit read from the provider
 * on each get(), the HoursDiadService class and two fixed strings. The result is cast to
 * HoursDiadService and returned directly, without the checkNotNullFromProvides wrapper.
 */
package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.airquality.presentation.view.AirQualityViewUtils;
import es.zenritec.core.data.service.HoursDiadService;

import retrofit2.Retrofit;

/**
 * The Named qualifier means this service is matched by name, not by its type alone.
 */
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@ScopeMetadata
public final class ApiModule_ProvidesHoursDIADServiceFactory implements Factory<HoursDiadService> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesHoursDIADServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static HoursDiadService providesHoursDIADService(ApiModule module, Retrofit retrofit) {
    // The cast fails with a ClassCastException when the created object does not implement
    // HoursDiadService.
    return (HoursDiadService) AirQualityViewUtils.INSTANCE.createApiService(module, retrofit, "retrofit", HoursDiadService.class, "create(...)");
  }

  @Override
  public final HoursDiadService get() {
    // The Retrofit is looked up anew on every call.
    return providesHoursDIADService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesHoursDIADServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesHoursDIADServiceFactory(module, retrofitProvider);
  }
}
