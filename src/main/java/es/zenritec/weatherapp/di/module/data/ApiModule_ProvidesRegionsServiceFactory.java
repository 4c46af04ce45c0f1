/*
 * Supplies RegionsService objects by forwarding to the module. Each get call fetches a Retrofit
 * from the stored provider and passes it to providesRegionsService. Nothing is kept between calls,
 * so repeated get calls invoke the module each time.
 */
package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.coretemp.data.service.RegionsService;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_ProvidesRegionsServiceFactory implements Factory<RegionsService> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesRegionsServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final RegionsService get() {
    // The provider is resolved before the module method runs, so a failure while building Retrofit
    // surfaces here first.
    return providesRegionsService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesRegionsServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesRegionsServiceFactory(module, retrofitProvider);
  }

  public static RegionsService providesRegionsService(ApiModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null; any other
    // value is returned as is.
    return Preconditions.checkNotNullFromProvides(instance.providesRegionsService(retrofit));
  }
}
