/*
 * Builds GetAirQualityHourlyUseCase objects for Dagger from a repository-contract provider and a
 * CoroutineDispatcher provider. create() only stores the two providers. Each get() resolves them
 * and passes the results to newInstance(), which calls the use case constructor in the same
 * argument order.
 */
package es.zenritec.airquality.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAirQualityHourlyUseCase_Factory implements Factory<GetAirQualityHourlyUseCase> {
  private final Provider<AirQualityRepositoryContract> repositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetAirQualityHourlyUseCase_Factory(Provider<AirQualityRepositoryContract> repositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetAirQualityHourlyUseCase get() {
    // Nothing is kept between calls: both providers are asked again and a fresh use case is
    // returned. The dispatcher used is whatever dispatcherProvider supplies at that moment.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetAirQualityHourlyUseCase_Factory create(Provider<AirQualityRepositoryContract> repositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetAirQualityHourlyUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static GetAirQualityHourlyUseCase newInstance(AirQualityRepositoryContract repository, CoroutineDispatcher dispatcher) {
    return new GetAirQualityHourlyUseCase(repository, dispatcher);
  }
}
