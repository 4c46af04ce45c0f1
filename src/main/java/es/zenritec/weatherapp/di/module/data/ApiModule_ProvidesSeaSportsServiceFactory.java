/*
 * Supplies SeaSportsService objects to the dependency graph. get fetches a Retrofit from the
 * stored provider and forwards it to the module's providesSeaSportsService. No instance is cached
 * here, so each get call asks the module again. provideSeaSportsService is a separate static route
 * that builds the service through the AirQualityViewUtils helper rather than the module method.
 */
package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.airquality.presentation.view.AirQualityViewUtils;
import es.zenritec.seasports.data.SeaSportsService;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_ProvidesSeaSportsServiceFactory implements Factory<SeaSportsService> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesSeaSportsServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static SeaSportsService provideSeaSportsService(ApiModule module, Retrofit retrofit) {
    // The result is cast to SeaSportsService; a helper result of any other type throws
    // ClassCastException.
    return (SeaSportsService) AirQualityViewUtils.INSTANCE.createApiService(module, retrofit, "retrofit", SeaSportsService.class, "create(...)");
  }

  @Override
  public final SeaSportsService get() {
    return providesSeaSportsService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesSeaSportsServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesSeaSportsServiceFactory(module, retrofitProvider);
  }

  public static SeaSportsService providesSeaSportsService(ApiModule instance, Retrofit retrofit) {
    // No null check is applied, so whatever the module returns, null included, goes straight back
    // to get's caller.
    return instance.providesSeaSportsService(retrofit);
  }
}
