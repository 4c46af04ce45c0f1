/*
 * Builds GetAirQualityMapUseCase objects for Dagger from a repository-contract provider and a
 * CoroutineDispatcher provider. create() only captures the providers. Each get() resolves both and
 * passes them to newInstance(), which can also be called directly with ready dependencies.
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
public final class GetAirQualityMapUseCase_Factory implements Factory<GetAirQualityMapUseCase> {
  private final Provider<AirQualityRepositoryContract> repositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetAirQualityMapUseCase_Factory(Provider<AirQualityRepositoryContract> repositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetAirQualityMapUseCase get() {
    // Both providers are queried on every call, so each get() returns a new use case. The
    // dispatcher it runs with is decided by the binding behind dispatcherProvider.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetAirQualityMapUseCase_Factory create(Provider<AirQualityRepositoryContract> repositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetAirQualityMapUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static GetAirQualityMapUseCase newInstance(AirQualityRepositoryContract repository, CoroutineDispatcher dispatcher) {
    return new GetAirQualityMapUseCase(repository, dispatcher);
  }
}
