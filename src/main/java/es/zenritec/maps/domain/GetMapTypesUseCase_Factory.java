/*
 * Builds GetMapTypesUseCase from a map repository contract and a coroutine dispatcher, both taken
 * from providers. create stores the two providers. get() reads both on every call and hands them
 * to newInstance, which calls the constructor with the repository first and the dispatcher second.
 */
package es.zenritec.maps.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetMapTypesUseCase_Factory implements Factory<GetMapTypesUseCase> {
  private final Provider<MapRepositoryContract> mapRepositoryContractProvider;

  /**
   * Supplies the dispatcher passed as the use case's second argument; this factory takes whatever
   * CoroutineDispatcher binding the graph feeds it.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetMapTypesUseCase_Factory(Provider<MapRepositoryContract> mapRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.mapRepositoryContractProvider = mapRepositoryContractProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetMapTypesUseCase get() {
    return newInstance(mapRepositoryContractProvider.get(), dispatcherProvider.get());
  }

  public static GetMapTypesUseCase_Factory create(Provider<MapRepositoryContract> mapRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetMapTypesUseCase_Factory(mapRepositoryContractProvider, dispatcherProvider);
  }

  public static GetMapTypesUseCase newInstance(MapRepositoryContract mapRepositoryContract, CoroutineDispatcher dispatcher) {
    return new GetMapTypesUseCase(mapRepositoryContract, dispatcher);
  }
}
