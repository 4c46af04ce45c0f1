/*
 * Supplies PollenService objects to the dependency graph. create stores the module and a Retrofit
 * provider, and each get call pulls a fresh Retrofit from that provider and hands it to the
 * module's providesPollenService. Nothing is cached here, so every get call asks the module again.
 * providePollenService offers a second static route that builds the service through the
 * AirQualityViewUtils helper instead.
 */
package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.airquality.presentation.view.AirQualityViewUtils;
import es.zenritec.pollen.data.PollenService;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_ProvidesPollenServiceFactory implements Factory<PollenService> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesPollenServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The cast trusts the helper's result. If it does not implement PollenService, this line throws
   * ClassCastException.
   */
  public static PollenService providePollenService(ApiModule module, Retrofit retrofit) {
    return (PollenService) AirQualityViewUtils.INSTANCE.createApiService(module, retrofit, "retrofit", PollenService.class, "create(...)");
  }

  @Override
  public final PollenService get() {
    return providesPollenService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesPollenServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesPollenServiceFactory(module, retrofitProvider);
  }

  public static PollenService providesPollenService(ApiModule instance, Retrofit retrofit) {
    // The module's result comes back unchecked, so a null from providesPollenService reaches the
    // caller as null.
    return instance.providesPollenService(retrofit);
  }
}
