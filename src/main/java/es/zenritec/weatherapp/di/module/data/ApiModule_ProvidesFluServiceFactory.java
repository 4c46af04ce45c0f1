/*
 * Creates a FluService by passing a Retrofit, obtained from its provider on each get(), to
 * ApiModule.providesFluService. The factory holds just the module and the provider, keeps no
 * result between calls, and null-checks each service it returns.
 */
package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.flu.data.FluService;

import retrofit2.Retrofit;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ApiModule_ProvidesFluServiceFactory implements Factory<FluService> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesFluServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final FluService get() {
    // Every call reads the Retrofit provider again and calls the module again, so no instance is
    // reused by this factory.
    return providesFluService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesFluServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesFluServiceFactory(module, retrofitProvider);
  }

  public static FluService providesFluService(ApiModule instance, Retrofit retrofit) {
    // If the module returns null, a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.providesFluService(retrofit));
  }
}
