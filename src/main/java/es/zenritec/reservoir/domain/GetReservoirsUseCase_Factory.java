/*
 * Creates GetReservoirsUseCase objects for Dagger from providers of a ReservoirRepositoryContract,
 * a ConfigurationRepositoryContract and a CoroutineDispatcher. create captures the providers, get
 * resolves them on each call, and newInstance calls the use case constructor with the three values
 * in that order. The factory stores only providers, so each get returns a new use case.
 */
package es.zenritec.reservoir.domain;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetReservoirsUseCase_Factory implements Factory<GetReservoirsUseCase> {
  private final Provider<ReservoirRepositoryContract> reservoirRepositoryProvider;

  private final Provider<ConfigurationRepositoryContract> configurationRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // Private and reached only through create. No provider is called here, so dependencies are
  // resolved lazily at get time.
  private GetReservoirsUseCase_Factory(Provider<ReservoirRepositoryContract> reservoirRepositoryProvider, Provider<ConfigurationRepositoryContract> configurationRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.reservoirRepositoryProvider = reservoirRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetReservoirsUseCase get() {
    // Provider calls happen left to right: repository, then configuration, then dispatcher. Two
    // calls to get yield two use cases and six provider calls.
    return newInstance(reservoirRepositoryProvider.get(), configurationRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetReservoirsUseCase_Factory create(Provider<ReservoirRepositoryContract> reservoirRepositoryProvider, Provider<ConfigurationRepositoryContract> configurationRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetReservoirsUseCase_Factory(reservoirRepositoryProvider, configurationRepositoryProvider, dispatcherProvider);
  }

  public static GetReservoirsUseCase newInstance(ReservoirRepositoryContract reservoirRepository, ConfigurationRepositoryContract configurationRepository, CoroutineDispatcher dispatcher) {
    return new GetReservoirsUseCase(reservoirRepository, configurationRepository, dispatcher);
  }
}
