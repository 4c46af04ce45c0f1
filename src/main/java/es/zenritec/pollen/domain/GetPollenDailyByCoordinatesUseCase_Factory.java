/*
 * Dagger factory for GetPollenDailyByCoordinatesUseCase. create stores a repository-contract
 * provider and a dispatcher provider, and each get pulls one value from each. It then builds a new
 * use case through newInstance, which passes both to the constructor unchanged.
 */
package es.zenritec.pollen.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPollenDailyByCoordinatesUseCase_Factory implements Factory<GetPollenDailyByCoordinatesUseCase> {
  private final Provider<PollenRepositoryContract> repositoryProvider;

  /**
   * Provider of the CoroutineDispatcher given to the use case; this factory never picks the
   * dispatcher itself.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetPollenDailyByCoordinatesUseCase_Factory(Provider<PollenRepositoryContract> repositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetPollenDailyByCoordinatesUseCase get() {
    // Arguments are evaluated left to right, so the repository provider runs before the dispatcher
    // provider on every get.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetPollenDailyByCoordinatesUseCase_Factory create(Provider<PollenRepositoryContract> repositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetPollenDailyByCoordinatesUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Static, so a use case can be built from an already resolved repository and dispatcher without
   * a factory object.
   */
  public static GetPollenDailyByCoordinatesUseCase newInstance(PollenRepositoryContract repository, CoroutineDispatcher dispatcher) {
    return new GetPollenDailyByCoordinatesUseCase(repository, dispatcher);
  }
}
