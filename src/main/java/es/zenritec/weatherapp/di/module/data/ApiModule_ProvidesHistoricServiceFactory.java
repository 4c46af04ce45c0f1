/*
 * Obtains a HistoricService from ApiModule.providesHistoricService, giving it a Retrofit read from
 * the provider each time get() runs. Because the factory is unscoped, repeated requests call the
 * module again. Each result is null-checked before it reaches the consumer.
 */
package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.historic.data.HistoricService;

import retrofit2.Retrofit;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ApiModule_ProvidesHistoricServiceFactory implements Factory<HistoricService> {
  private final ApiModule module;
  /**
   * A Retrofit provider rather than an instance, so the Retrofit is resolved only inside get().
   */
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesHistoricServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final HistoricService get() {
    return providesHistoricService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesHistoricServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesHistoricServiceFactory(module, retrofitProvider);
  }

  public static HistoricService providesHistoricService(ApiModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesHistoricService(retrofit));
  }
}
