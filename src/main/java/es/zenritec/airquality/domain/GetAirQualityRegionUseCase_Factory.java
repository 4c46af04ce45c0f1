/*
 * Dagger-generated factory for GetAirQualityRegionUseCase. create() keeps a repository provider
 * and a dispatcher provider, and each get() pulls one value from each and passes them to
 * newInstance(). A fresh use case is built per call, while sharing of its dependencies is left to
 * the providers.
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
public final class GetAirQualityRegionUseCase_Factory implements Factory<GetAirQualityRegionUseCase> {
  private final Provider<AirQualityRepositoryContract> repositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetAirQualityRegionUseCase_Factory(Provider<AirQualityRepositoryContract> repositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetAirQualityRegionUseCase get() {
    // Asks for the repository before the dispatcher, matching the order of the use case
    // constructor's parameters.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetAirQualityRegionUseCase_Factory create(Provider<AirQualityRepositoryContract> repositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetAirQualityRegionUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Static, so callers holding both dependencies can build the use case directly.
   */
  public static GetAirQualityRegionUseCase newInstance(AirQualityRepositoryContract repository, CoroutineDispatcher dispatcher) {
    return new GetAirQualityRegionUseCase(repository, dispatcher);
  }
}
