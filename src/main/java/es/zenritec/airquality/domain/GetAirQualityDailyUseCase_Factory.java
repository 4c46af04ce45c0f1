/*
 * Builds GetAirQualityDailyUseCase objects for Dagger from a repository-contract provider and a
 * CoroutineDispatcher provider. create() only captures the two providers and does no other work.
 * Each get() resolves both and hands them to newInstance(), which runs the use case constructor.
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
public final class GetAirQualityDailyUseCase_Factory implements Factory<GetAirQualityDailyUseCase> {
  private final Provider<AirQualityRepositoryContract> repositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetAirQualityDailyUseCase_Factory(Provider<AirQualityRepositoryContract> repositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetAirQualityDailyUseCase get() {
    // Both providers are queried on every call, so each get() yields a new use case. Which
    // dispatcher it receives is set by whatever binding feeds dispatcherProvider.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetAirQualityDailyUseCase_Factory create(Provider<AirQualityRepositoryContract> repositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetAirQualityDailyUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static GetAirQualityDailyUseCase newInstance(AirQualityRepositoryContract repository, CoroutineDispatcher dispatcher) {
    return new GetAirQualityDailyUseCase(repository, dispatcher);
  }
}
