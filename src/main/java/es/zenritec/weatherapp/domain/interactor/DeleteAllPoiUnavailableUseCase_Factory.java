/*
 * Creates DeleteAllPoiUnavailableUseCase objects for Dagger from a POI repository provider and a
 * dispatcher provider. create() holds on to the two providers. Each get() pulls one value from
 * each provider and passes them to newInstance, which calls the constructor.
 */
package es.zenritec.weatherapp.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import es.zenritec.core.domain.helper.Subscriber;
import es.zenritec.coretemp.domain.interactor.BaseUseCase;
import es.zenritec.coretemp.domain.repository.PoiRepositoryContract;
import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteAllPoiUnavailableUseCase_Factory implements Factory<DeleteAllPoiUnavailableUseCase> {
  private final Provider<PoiRepositoryContract> poiRepositoryContractProvider;
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Private, so create() is the only way in.
   */
  private DeleteAllPoiUnavailableUseCase_Factory(Provider<PoiRepositoryContract> poiRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.poiRepositoryContractProvider = poiRepositoryContractProvider;
    this.dispatcherProvider = dispatcherProvider;
  }


    @Override
    public final DeleteAllPoiUnavailableUseCase get() {
        // A new use case is built on every call. If the repository provider throws, the dispatcher
        // provider is never asked.
        return newInstance(poiRepositoryContractProvider.get(), dispatcherProvider.get());
    }

  public static DeleteAllPoiUnavailableUseCase_Factory create(Provider<PoiRepositoryContract> poiRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DeleteAllPoiUnavailableUseCase_Factory(poiRepositoryContractProvider, dispatcherProvider);
  }

  /**
   * Same constructor call that get() uses, but taking values instead of providers.
   */
  public static DeleteAllPoiUnavailableUseCase newInstance(PoiRepositoryContract poiRepositoryContract, CoroutineDispatcher dispatcher) {
    return new DeleteAllPoiUnavailableUseCase(poiRepositoryContract, dispatcher);
  }
}
