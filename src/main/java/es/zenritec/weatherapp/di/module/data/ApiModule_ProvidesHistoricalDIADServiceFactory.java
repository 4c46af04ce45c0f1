/*
 * Supplies a HistoricalDiadService by passing a Retrofit, pulled from its provider at get() time,
 * to ApiModule.providesHistoricalDIADService. The binding is qualified with javax.inject.Named,
 * and every result is null-checked before it is returned.
 */
package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.personalization.data.service.HistoricalDiadService;

import retrofit2.Retrofit;

/**
 * Consumers must use the matching Named qualifier to receive this service.
 */
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@ScopeMetadata
public final class ApiModule_ProvidesHistoricalDIADServiceFactory implements Factory<HistoricalDiadService> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesHistoricalDIADServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final HistoricalDiadService get() {
    // The Retrofit is fetched on every call, and nothing is cached, so each get() reaches the
    // module again.
    return providesHistoricalDIADService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesHistoricalDIADServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesHistoricalDIADServiceFactory(module, retrofitProvider);
  }

  public static HistoricalDiadService providesHistoricalDIADService(ApiModule instance, Retrofit retrofit) {
    // A null return from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesHistoricalDIADService(retrofit));
  }
}
