/*
 * Builds a LayoutLocationService by giving the module, a Retrofit, the LayoutLocationService class
 * and two fixed strings to AirQualityViewUtils.INSTANCE.createApiService and casting the result.
 * The Retrofit provider is consulted only inside get(), once per call. The factory is unscoped and
 * returns the cast object without a null check of its own.
 */
package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.airquality.presentation.view.AirQualityViewUtils;
import es.zenritec.layoutcurrentconditions.data.LayoutLocationService;

import retrofit2.Retrofit;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ApiModule_ProvidesLayoutLocationServiceFactory implements Factory<LayoutLocationService> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesLayoutLocationServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static LayoutLocationService providesLayoutLocationService(ApiModule module, Retrofit retrofit) {
    // If the object created here is not a LayoutLocationService, the cast throws a
    // ClassCastException.
    return (LayoutLocationService) AirQualityViewUtils.INSTANCE.createApiService(module, retrofit, "retrofit", LayoutLocationService.class, "create(...)");
  }

  @Override
  public final LayoutLocationService get() {
    // Each call resolves the Retrofit again before delegating, so no Retrofit or service is kept
    // by the factory.
    return providesLayoutLocationService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesLayoutLocationServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesLayoutLocationServiceFactory(module, retrofitProvider);
  }
}
