/*
 * Builds GetMapDetailUseCase objects for Dagger from a maps repository contract and a coroutine
 * dispatcher; create() stores both providers and each get() resolves them and constructs a new use
 * case through newInstance().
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
public final class GetMapDetailUseCase_Factory implements Factory<GetMapDetailUseCase> {
  private final Provider<MapsRepositoryContract> mapsRepositoryProvider;

  // The dispatcher is supplied by the graph rather than chosen by the use case, so tests can pass
  // their own.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetMapDetailUseCase_Factory(Provider<MapsRepositoryContract> mapsRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.mapsRepositoryProvider = mapsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetMapDetailUseCase get() {
    return newInstance(mapsRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetMapDetailUseCase_Factory create(Provider<MapsRepositoryContract> mapsRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetMapDetailUseCase_Factory(mapsRepositoryProvider, dispatcherProvider);
  }

  // Static path taking already resolved dependencies, repository first and dispatcher second.
  public static GetMapDetailUseCase newInstance(MapsRepositoryContract mapsRepository, CoroutineDispatcher dispatcher) {
    return new GetMapDetailUseCase(mapsRepository, dispatcher);
  }
}
