/*
 * Supplies SkiService objects. The module and a Retrofit provider are stored by create. get
 * resolves the provider on each call and forwards the Retrofit to providesSkiService, so repeated
 * calls reach the module every time. provideSkiService instead routes through the
 * AirQualityViewUtils helper.
 */
package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.airquality.presentation.view.AirQualityViewUtils;
import es.zenritec.ski.data.SkiService;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_ProvidesSkiServiceFactory implements Factory<SkiService> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesSkiServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static SkiService provideSkiService(ApiModule module, Retrofit retrofit) {
    // The cast to SkiService throws ClassCastException if the helper hands back some other type.
    return (SkiService) AirQualityViewUtils.INSTANCE.createApiService(module, retrofit, "retrofit", SkiService.class, "create(...)");
  }

  @Override
  public final SkiService get() {
    return providesSkiService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesSkiServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesSkiServiceFactory(module, retrofitProvider);
  }

  public static SkiService providesSkiService(ApiModule instance, Retrofit retrofit) {
    // Unlike the null-checked bindings, this hands back the module's result unchecked, including
    // null.
    return instance.providesSkiService(retrofit);
  }
}
