/*
 * Supplies VideoForecastService objects. get resolves a Retrofit from the stored provider, calls
 * the module's providesVideoForecastService with it and null-checks the result. The whole path
 * runs again on every call, since this class keeps no instance.
 */
package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.video.data.VideoForecastService;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApiModule_ProvidesVideoForecastServiceFactory implements Factory<VideoForecastService> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesVideoForecastServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final VideoForecastService get() {
    return providesVideoForecastService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesVideoForecastServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesVideoForecastServiceFactory(module, retrofitProvider);
  }

  public static VideoForecastService providesVideoForecastService(ApiModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides converts a null module result into a NullPointerException and
    // otherwise returns the service unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesVideoForecastService(retrofit));
  }
}
