/*
 * Supplies WarningsRensavelService objects by delegation. create fixes the module and Retrofit
 * provider, and each get call resolves a Retrofit and hands it to the module's
 * providesWarningsRensavelService. Nothing is cached, so repeated get calls reach the module each
 * time. The static helper-based builder is a separate path that does not touch the module's
 * provides method.
 */
package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.airquality.presentation.view.AirQualityViewUtils;
import es.zenritec.core.data.service.WarningsRensavelService;

import retrofit2.Retrofit;

/**
 * Dagger Factory for the WarningsRensavelService binding of ApiModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_ProvidesWarningsRensavelServiceFactory implements Factory<WarningsRensavelService> {
  /**
   * Fixed at construction; every get call routes through this same module instance.
   */
  private final ApiModule module;
  /**
   * Queried afresh on each get call; whether it returns a shared Retrofit depends on the provider
   * given to create.
   */
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesWarningsRensavelServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Builds the service from the given Retrofit through the shared helper. The cast throws
   * ClassCastException if the helper's result does not implement WarningsRensavelService.
   */
  public static WarningsRensavelService provideWarningsRensavelService(ApiModule module,
      Retrofit retrofit) {
    return (WarningsRensavelService) AirQualityViewUtils.INSTANCE.createApiService(module, retrofit, "retrofit", WarningsRensavelService.class, "create(...)");
  }

  @Override
  public final WarningsRensavelService get() {
    // Evaluation order is provider first, then module, so a Retrofit construction failure is
    // thrown before the module method is entered.
    return providesWarningsRensavelService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesWarningsRensavelServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    // The constructor is private, so this is the only way to obtain a factory instance.
    return new ApiModule_ProvidesWarningsRensavelServiceFactory(module, retrofitProvider);
  }

  public static WarningsRensavelService providesWarningsRensavelService(ApiModule instance, Retrofit retrofit) {
    // There is no null check on this path, so a null from the module is returned to get's caller
    // unchanged.
    return instance.providesWarningsRensavelService(retrofit);
  }
}
