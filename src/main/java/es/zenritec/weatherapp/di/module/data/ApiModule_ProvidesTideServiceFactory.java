/*
 * Supplies TideService objects. get pulls a Retrofit from the stored provider on every call and
 * hands it to the module's providesTideService, holding no instance of its own. provideTideService
 * is a separate static path that builds the service through the AirQualityViewUtils helper.
 */
package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.airquality.presentation.view.AirQualityViewUtils;
import es.zenritec.tide.data.TideService;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_ProvidesTideServiceFactory implements Factory<TideService> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesTideServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static TideService provideTideService(ApiModule module, Retrofit retrofit) {
    // The helper's return value is cast to TideService; a mismatched type fails here with
    // ClassCastException.
    return (TideService) AirQualityViewUtils.INSTANCE.createApiService(module, retrofit, "retrofit", TideService.class, "create(...)");
  }

  @Override
  public final TideService get() {
    return providesTideService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesTideServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesTideServiceFactory(module, retrofitProvider);
  }

  public static TideService providesTideService(ApiModule instance, Retrofit retrofit) {
    // Returns the module's result without a null check, so a null service reaches the caller
    // unchanged.
    return instance.providesTideService(retrofit);
  }
}
