/*
 * Builds GetLayersUseCase objects for Dagger from a maps repository contract, the core
 * configuration repository contract and a coroutine dispatcher. create() stores the three
 * providers, and each get() resolves them in constructor order and forwards them to newInstance(),
 * which returns a new use case every call.
 */
package es.zenritec.maps.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.core.domain.contract.ConfigurationRepositoryContract;
import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetLayersUseCase_Factory implements Factory<GetLayersUseCase> {
  private final Provider<MapsRepositoryContract> mapsRepositoryProvider;

  // The configuration contract comes from es.zenritec.core, so this use case depends on that
  // module's binding as well as the maps one.
  private final Provider<ConfigurationRepositoryContract> configurationRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetLayersUseCase_Factory(Provider<MapsRepositoryContract> mapsRepositoryProvider, Provider<ConfigurationRepositoryContract> configurationRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.mapsRepositoryProvider = mapsRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetLayersUseCase get() {
    return newInstance(mapsRepositoryProvider.get(), configurationRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetLayersUseCase_Factory create(Provider<MapsRepositoryContract> mapsRepositoryProvider, Provider<ConfigurationRepositoryContract> configurationRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetLayersUseCase_Factory(mapsRepositoryProvider, configurationRepositoryProvider, dispatcherProvider);
  }

  // Direct construction for callers outside Dagger; order is maps repository, configuration
  // repository, dispatcher.
  public static GetLayersUseCase newInstance(MapsRepositoryContract mapsRepository, ConfigurationRepositoryContract configurationRepository, CoroutineDispatcher dispatcher) {
    return new GetLayersUseCase(mapsRepository, configurationRepository, dispatcher);
  }
}
