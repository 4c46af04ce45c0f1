/*
 * Dagger factory for GetBeachInfoUseCase, built from a repository contract and a coroutine
 * dispatcher. create stores both providers, get pulls one value from each on every call, and
 * newInstance hands them to the use case constructor.
 */
package es.zenritec.beaches.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetBeachInfoUseCase_Factory implements Factory<GetBeachInfoUseCase> {
  private final Provider<BeachesRepositoryContract> beachesRepositoryContractProvider;
  /**
   * The dispatcher comes from the graph, not from the use case, so whatever CoroutineDispatcher is
   * bound here decides where the use case's work runs.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetBeachInfoUseCase_Factory(Provider<BeachesRepositoryContract> beachesRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.beachesRepositoryContractProvider = beachesRepositoryContractProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetBeachInfoUseCase get() {
    return newInstance(beachesRepositoryContractProvider.get(), dispatcherProvider.get());
  }

  public static GetBeachInfoUseCase_Factory create(Provider<BeachesRepositoryContract> beachesRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetBeachInfoUseCase_Factory(beachesRepositoryContractProvider, dispatcherProvider);
  }

  /**
   * Builds the use case directly from values that are already resolved.
   */
  public static GetBeachInfoUseCase newInstance(BeachesRepositoryContract beachesRepositoryContract, CoroutineDispatcher dispatcher) {
    return new GetBeachInfoUseCase(beachesRepositoryContract, dispatcher);
  }
}
