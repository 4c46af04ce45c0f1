/*
 * Supplies UVDiadService objects. create keeps the module and a Retrofit provider, and each get
 * call resolves Retrofit and forwards it to the module's providesUvDIADService without caching.
 * provideUvDiadService is a second static route that builds the service through the
 * AirQualityViewUtils helper.
 */
package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.airquality.presentation.view.AirQualityViewUtils;
import es.zenritec.core.data.service.UVDiadService;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApiModule_ProvidesUvDIADServiceFactory implements Factory<UVDiadService> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesUvDIADServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static UVDiadService provideUvDiadService(ApiModule module, Retrofit retrofit) {
    // The cast to UVDiadService throws ClassCastException if the helper's result is of another
    // type.
    return (UVDiadService) AirQualityViewUtils.INSTANCE.createApiService(module, retrofit, "retrofit", UVDiadService.class, "create(...)");
  }

  @Override
  public final UVDiadService get() {
    return providesUvDIADService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesUvDIADServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesUvDIADServiceFactory(module, retrofitProvider);
  }

  public static UVDiadService providesUvDIADService(ApiModule instance, Retrofit retrofit) {
    // The module's result is returned unchecked, null included.
    return instance.providesUvDIADService(retrofit);
  }
}
