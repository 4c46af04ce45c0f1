/*
 * Dagger-generated factory for GetAirQualityDetailsByRegionUseCase. create() stores a repository
 * provider and a coroutine dispatcher provider, and each get() asks both for a value and hands
 * them to newInstance(). A new use case is therefore built per call, while the providers decide
 * whether the repository and dispatcher are shared.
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
public final class GetAirQualityDetailsByRegionUseCase_Factory implements Factory<GetAirQualityDetailsByRegionUseCase> {
  private final Provider<AirQualityRepositoryContract> repositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetAirQualityDetailsByRegionUseCase_Factory(Provider<AirQualityRepositoryContract> repositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetAirQualityDetailsByRegionUseCase get() {
    // Asks for the repository before the dispatcher, matching the order of the use case
    // constructor's parameters.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetAirQualityDetailsByRegionUseCase_Factory create(Provider<AirQualityRepositoryContract> repositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetAirQualityDetailsByRegionUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the use case without going
   * through providers.
   */
  public static GetAirQualityDetailsByRegionUseCase newInstance(AirQualityRepositoryContract repository, CoroutineDispatcher dispatcher) {
    return new GetAirQualityDetailsByRegionUseCase(repository, dispatcher);
  }
}
