/*
 * Dagger factory that supplies a DaysService. get() pulls a Retrofit from the stored provider on
 * each call and passes it, with the stored ApiModule, to the static providesDaysService, which
 * asks the module to build the service. Instances come only from create(), because the constructor
 * is private.
 */
package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.airquality.presentation.view.AirQualityViewUtils;
import es.zenritec.core.data.service.DaysService;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_ProvidesDaysServiceFactory implements Factory<DaysService> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesDaysServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

    /**
     * Each call asks the Retrofit provider again, so whether the Retrofit is shared depends on how
     * that provider is bound.
     */
    @Override
    public DaysService get() {
        return providesDaysService(module, retrofitProvider.get());
    }

    /**
     * Builds the service through AirQualityViewUtils.createApiService with the module, the
     * Retrofit and two label strings, then casts the result. A null result makes
     * checkNotNullFromProvides throw a NullPointerException.
     */
    public static DaysService provideDaysService(ApiModule apiModule, Retrofit retrofit) {
        DaysService service = (DaysService) AirQualityViewUtils.INSTANCE.createApiService(apiModule, retrofit, "retrofit", DaysService.class, "create(...)");
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }

  public static ApiModule_ProvidesDaysServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesDaysServiceFactory(module, retrofitProvider);
  }

  /**
   * Returns the module's result unchanged; no null check is made on this path.
   */
  public static DaysService providesDaysService(ApiModule instance, Retrofit retrofit) {
    return instance.providesDaysService(retrofit);
  }
}
