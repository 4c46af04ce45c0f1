/*
 * Creates DeleteAllBeachMapPoiUnavailableUseCase objects for Dagger from a beaches repository
 * provider and a dispatcher provider. create() keeps both providers, and each get() reads one
 * value from each provider and hands them to newInstance, which calls the constructor.
 */
package es.zenritec.weatherapp.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import es.zenritec.beaches.domain.BeachesRepositoryContract;
import es.zenritec.core.domain.helper.Subscriber;
import es.zenritec.coretemp.domain.interactor.BaseUseCase;
import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteAllBeachMapPoiUnavailableUseCase_Factory implements Factory<DeleteAllBeachMapPoiUnavailableUseCase> {
  /**
   * Queried again on every get(), so this factory stores no repository itself.
   */
  private final Provider<BeachesRepositoryContract> beachesRepositoryContractProvider;
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private DeleteAllBeachMapPoiUnavailableUseCase_Factory(Provider<BeachesRepositoryContract> beachesRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.beachesRepositoryContractProvider = beachesRepositoryContractProvider;
    this.dispatcherProvider = dispatcherProvider;
  }


    @Override
    public final DeleteAllBeachMapPoiUnavailableUseCase get() {
        // Repository first, then dispatcher, matching the constructor's order. A new use case
        // object is built on each call.
        return newInstance(beachesRepositoryContractProvider.get(), dispatcherProvider.get());
    }

  public static DeleteAllBeachMapPoiUnavailableUseCase_Factory create(Provider<BeachesRepositoryContract> beachesRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DeleteAllBeachMapPoiUnavailableUseCase_Factory(beachesRepositoryContractProvider, dispatcherProvider);
  }

  /**
   * Skips the providers, so it can be called directly with concrete values.
   */
  public static DeleteAllBeachMapPoiUnavailableUseCase newInstance(BeachesRepositoryContract beachesRepositoryContract, CoroutineDispatcher dispatcher) {
    return new DeleteAllBeachMapPoiUnavailableUseCase(beachesRepositoryContract, dispatcher);
  }
}
