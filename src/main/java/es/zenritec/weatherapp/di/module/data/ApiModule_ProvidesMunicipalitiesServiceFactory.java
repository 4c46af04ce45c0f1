/*
 * Produces a MunicipalitiesService by passing a Retrofit, read from its provider at each get(), to
 * ApiModule.providesMunicipalitiesService. The factory is unscoped, so every request calls the
 * module again. Each result passes through checkNotNullFromProvides, so a null service fails at
 * injection time.
 */
package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.coretemp.data.service.MunicipalitiesService;

import retrofit2.Retrofit;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ApiModule_ProvidesMunicipalitiesServiceFactory implements Factory<MunicipalitiesService> {
  private final ApiModule module;
  /**
   * Stored as a provider so the Retrofit is looked up lazily inside get(), not when create() runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesMunicipalitiesServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final MunicipalitiesService get() {
    return providesMunicipalitiesService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesMunicipalitiesServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesMunicipalitiesServiceFactory(module, retrofitProvider);
  }

  public static MunicipalitiesService providesMunicipalitiesService(ApiModule instance, Retrofit retrofit) {
    // A null return from the module throws a NullPointerException here rather than reaching the
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesMunicipalitiesService(retrofit));
  }
}
