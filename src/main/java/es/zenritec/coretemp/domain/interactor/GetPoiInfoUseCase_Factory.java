/*
 * Dagger factory that builds GetPoiInfoUseCase from a POI info repository provider and a
 * dispatcher provider. create stores them. Each get resolves both and delegates construction to
 * newInstance.
 */
package es.zenritec.coretemp.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.core.domain.contract.PoiInfoRepositoryContract;
import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPoiInfoUseCase_Factory implements Factory<GetPoiInfoUseCase> {
  private final Provider<PoiInfoRepositoryContract> poiInfoRepositoryContractProvider;
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Private; only create builds the factory, and both providers are stored as given.
   */
  private GetPoiInfoUseCase_Factory(Provider<PoiInfoRepositoryContract> poiInfoRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.poiInfoRepositoryContractProvider = poiInfoRepositoryContractProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetPoiInfoUseCase get() {
    // Both providers are queried on every call, repository first, so each call yields a new
    // GetPoiInfoUseCase.
    return newInstance(poiInfoRepositoryContractProvider.get(), dispatcherProvider.get());
  }

  public static GetPoiInfoUseCase_Factory create(Provider<PoiInfoRepositoryContract> poiInfoRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetPoiInfoUseCase_Factory(poiInfoRepositoryContractProvider, dispatcherProvider);
  }

  /**
   * Constructs the use case directly from a repository and a dispatcher, with no provider lookup.
   */
  public static GetPoiInfoUseCase newInstance(PoiInfoRepositoryContract poiInfoRepositoryContract, CoroutineDispatcher dispatcher) {
    return new GetPoiInfoUseCase(poiInfoRepositoryContract, dispatcher);
  }
}
