/*
 * Dagger factory for GetPollenMapUseCase. It stores providers for the PollenRepositoryContract and
 * a CoroutineDispatcher. Every get resolves both and constructs a fresh use case through
 * newInstance.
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
public final class GetPollenMapUseCase_Factory implements Factory<GetPollenMapUseCase> {
  private final Provider<PollenRepositoryContract> repositoryProvider;

  /**
   * Whatever dispatcher this provider returns is passed straight into the use case constructor.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetPollenMapUseCase_Factory(Provider<PollenRepositoryContract> repositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetPollenMapUseCase get() {
    // Resolves the repository first, then the dispatcher, matching the parameter order of
    // newInstance.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetPollenMapUseCase_Factory create(Provider<PollenRepositoryContract> repositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetPollenMapUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Static, so callers holding both dependencies can build the use case without creating a
   * factory.
   */
  public static GetPollenMapUseCase newInstance(PollenRepositoryContract repository, CoroutineDispatcher dispatcher) {
    return new GetPollenMapUseCase(repository, dispatcher);
  }
}
