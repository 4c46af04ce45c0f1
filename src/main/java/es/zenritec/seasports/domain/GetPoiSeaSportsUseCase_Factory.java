/*
 * Builds GetPoiSeaSportsUseCase for Dagger from two providers, one for a
 * SeaSportsRepositoryContract and one for a CoroutineDispatcher. create stores the providers, and
 * each get call asks both of them for a value and passes the values to newInstance. A new use case
 * object is therefore made on every get, unless something above this factory caches it.
 * newInstance can be called directly when both dependencies are already in hand.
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
public final class GetPoiSeaSportsUseCase_Factory implements Factory<GetPoiSeaSportsUseCase> {
  /**
   * Providers are only queried inside get, so neither dependency is resolved when the factory is
   * built.
   */
  private final Provider<SeaSportsRepositoryContract> seaSportsRepositoryContractProvider;
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetPoiSeaSportsUseCase_Factory(Provider<SeaSportsRepositoryContract> seaSportsRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.seaSportsRepositoryContractProvider = seaSportsRepositoryContractProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetPoiSeaSportsUseCase get() {
    // The provider results are passed in constructor order: the repository first, then the
    // dispatcher.
    return newInstance(seaSportsRepositoryContractProvider.get(), dispatcherProvider.get());
  }

  public static GetPoiSeaSportsUseCase_Factory create(Provider<SeaSportsRepositoryContract> seaSportsRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetPoiSeaSportsUseCase_Factory(seaSportsRepositoryContractProvider, dispatcherProvider);
  }

  public static GetPoiSeaSportsUseCase newInstance(SeaSportsRepositoryContract seaSportsRepositoryContract, CoroutineDispatcher dispatcher) {
    return new GetPoiSeaSportsUseCase(seaSportsRepositoryContract, dispatcher);
  }
}
