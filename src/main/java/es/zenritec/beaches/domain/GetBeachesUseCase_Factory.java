/*
 * Dagger factory for GetBeachesUseCase. It holds providers for the repository contract and a
 * coroutine dispatcher, resolves both on every get, and passes them through newInstance to the use
 * case constructor.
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
public final class GetBeachesUseCase_Factory implements Factory<GetBeachesUseCase> {
  private final Provider<BeachesRepositoryContract> beachesRepositoryContractProvider;
  /**
   * Whatever CoroutineDispatcher is bound in the graph is handed to the use case unchanged, so the
   * binding decides the execution context.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetBeachesUseCase_Factory(Provider<BeachesRepositoryContract> beachesRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.beachesRepositoryContractProvider = beachesRepositoryContractProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetBeachesUseCase get() {
    return newInstance(beachesRepositoryContractProvider.get(), dispatcherProvider.get());
  }

  public static GetBeachesUseCase_Factory create(Provider<BeachesRepositoryContract> beachesRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetBeachesUseCase_Factory(beachesRepositoryContractProvider, dispatcherProvider);
  }

  /**
   * Creates the use case from already resolved values, with no provider calls.
   */
  public static GetBeachesUseCase newInstance(BeachesRepositoryContract beachesRepositoryContract, CoroutineDispatcher dispatcher) {
    return new GetBeachesUseCase(beachesRepositoryContract, dispatcher);
  }
}
