/*
 * Supplies WarningsService objects to the dependency graph. Each get call takes a Retrofit from
 * the stored provider and delegates to the module's providesWarningsService, with no instance kept
 * between calls. provideWarningsService is an alternative static route that builds the service
 * through the AirQualityViewUtils helper.
 */
package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.airquality.presentation.view.AirQualityViewUtils;
import es.zenritec.core.data.service.WarningsService;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_ProvidesWarningsServiceFactory implements Factory<WarningsService> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesWarningsServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static WarningsService provideWarningsService(ApiModule module, Retrofit retrofit) {
    // The helper result is cast to WarningsService; any other type makes this line throw
    // ClassCastException.
    return (WarningsService) AirQualityViewUtils.INSTANCE.createApiService(module, retrofit, "retrofit", WarningsService.class, "create(...)");
  }

  @Override
  public final WarningsService get() {
    return providesWarningsService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesWarningsServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesWarningsServiceFactory(module, retrofitProvider);
  }

  public static WarningsService providesWarningsService(ApiModule instance, Retrofit retrofit) {
    // The module's value, including null, is returned without any check.
    return instance.providesWarningsService(retrofit);
  }
}
