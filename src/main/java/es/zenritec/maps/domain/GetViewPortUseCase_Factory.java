/*
 * Builds GetViewPortUseCase objects for Dagger from the same two dependencies as the map-detail
 * use case: a maps repository contract and a coroutine dispatcher. Each get() resolves both
 * providers and passes them to newInstance(), so no use case is cached.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetViewPortUseCase_Factory implements Factory<GetViewPortUseCase> {
  private final Provider<MapsRepositoryContract> mapsRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetViewPortUseCase_Factory(Provider<MapsRepositoryContract> mapsRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.mapsRepositoryProvider = mapsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetViewPortUseCase get() {
    // The repository is resolved before the dispatcher, matching the constructor's parameter
    // order.
    return newInstance(mapsRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetViewPortUseCase_Factory create(Provider<MapsRepositoryContract> mapsRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetViewPortUseCase_Factory(mapsRepositoryProvider, dispatcherProvider);
  }

  // Lets a test or other caller build the use case without providers.
  public static GetViewPortUseCase newInstance(MapsRepositoryContract mapsRepository, CoroutineDispatcher dispatcher) {
    return new GetViewPortUseCase(mapsRepository, dispatcher);
  }
}
