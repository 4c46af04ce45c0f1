/*
 * Supplies a DaysDiadService, bound under a javax.inject.Named qualifier, by passing the module, a
 * Retrofit, the DaysDiadService class and two fixed strings to
 * AirQualityViewUtils.INSTANCE.createApiService. The Retrofit provider is read on each get(). The
 * result is cast and returned without a checkNotNullFromProvides step.
 */
package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.airquality.presentation.view.AirQualityViewUtils;
import es.zenritec.core.data.service.DaysDiadService;

import retrofit2.Retrofit;

/**
 * Because of the Named qualifier, consumers must request this service by the matching name, not by
 * type alone.
 */
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@ScopeMetadata
public final class ApiModule_ProvidesDaysDIADServiceFactory implements Factory<DaysDiadService> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesDaysDIADServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static DaysDiadService providesDaysDIADService(ApiModule module, Retrofit retrofit) {
    // The cast throws a ClassCastException if the created object does not implement
    // DaysDiadService.
    return (DaysDiadService) AirQualityViewUtils.INSTANCE.createApiService(module, retrofit, "retrofit", DaysDiadService.class, "create(...)");
  }

  @Override
  public final DaysDiadService get() {
    return providesDaysDIADService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesDaysDIADServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesDaysDIADServiceFactory(module, retrofitProvider);
  }
}
