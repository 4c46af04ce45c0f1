/*
 * Builds GetSeaSportUseCase for Dagger from a SeaSportsRepositoryContract provider and a
 * CoroutineDispatcher provider. create keeps the two providers, and every get call pulls one value
 * from each and passes them to newInstance, which calls the constructor. No instance is cached
 * here, so each get returns a new use case.
 */
package es.zenritec.seasports.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSeaSportUseCase_Factory implements Factory<GetSeaSportUseCase> {
  private final Provider<SeaSportsRepositoryContract> seaSportsRepositoryContractProvider;
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetSeaSportUseCase_Factory(Provider<SeaSportsRepositoryContract> seaSportsRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.seaSportsRepositoryContractProvider = seaSportsRepositoryContractProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetSeaSportUseCase get() {
    // Both providers are read again on each call, so a provider that yields new objects also gives
    // each use case its own repository and dispatcher.
    return newInstance(seaSportsRepositoryContractProvider.get(), dispatcherProvider.get());
  }

  public static GetSeaSportUseCase_Factory create(Provider<SeaSportsRepositoryContract> seaSportsRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetSeaSportUseCase_Factory(seaSportsRepositoryContractProvider, dispatcherProvider);
  }

  public static GetSeaSportUseCase newInstance(SeaSportsRepositoryContract seaSportsRepositoryContract, CoroutineDispatcher dispatcher) {
    return new GetSeaSportUseCase(seaSportsRepositoryContract, dispatcher);
  }
}
