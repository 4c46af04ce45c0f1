/*
 * Supplies ReservoirService objects. The module and a Retrofit provider are captured once by
 * create. Each get call then resolves Retrofit and delegates to providesReservoirService, with no
 * caching in between.
 */
package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.reservoir.data.service.ReservoirService;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_ProvidesReservoirServiceFactory implements Factory<ReservoirService> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesReservoirServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final ReservoirService get() {
    // The Retrofit is fetched on every call. Whether it is the same instance each time depends on
    // the provider passed to create.
    return providesReservoirService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesReservoirServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesReservoirServiceFactory(module, retrofitProvider);
  }

  public static ReservoirService providesReservoirService(ApiModule instance, Retrofit retrofit) {
    // A null from the module is turned into a NullPointerException by checkNotNullFromProvides.
    // Otherwise the service is returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesReservoirService(retrofit));
  }
}
