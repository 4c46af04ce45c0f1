/*
 * Builds a CoastService by handing a Retrofit from the provider to ApiModule.providesCoastService
 * each time get() is called. Nothing is cached, and the module result goes through a null check
 * before it is returned.
 */
package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.coasts.data.CoastService;

import retrofit2.Retrofit;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ApiModule_ProvidesCoastServiceFactory implements Factory<CoastService> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesCoastServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final CoastService get() {
    // The Retrofit provider is read here, on every call, and not when create() builds the factory.
    return providesCoastService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesCoastServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesCoastServiceFactory(module, retrofitProvider);
  }

  public static CoastService providesCoastService(ApiModule instance, Retrofit retrofit) {
    // A null service from the module triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesCoastService(retrofit));
  }
}
