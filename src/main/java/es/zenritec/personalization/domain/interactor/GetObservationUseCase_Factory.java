/*
 * Builds GetObservationUseCase for Dagger from an ObservationRepositoryContract, the core
 * ConfigurationRepositoryContract and a CoroutineDispatcher. create() stores one provider for each
 * without calling them. get() resolves them in that order and forwards the results to newInstance,
 * which invokes the use-case constructor. Each get() returns a new use case; whether the
 * dependencies are shared depends on the providers' own scopes.
 */
package es.zenritec.personalization.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.core.domain.contract.ConfigurationRepositoryContract;
import es.zenritec.personalization.domain.contract.ObservationRepositoryContract;
import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetObservationUseCase_Factory implements Factory<GetObservationUseCase> {
  /**
   * Both repositories are typed by their contract interfaces, so graph bindings choose the
   * implementations.
   */
  private final Provider<ObservationRepositoryContract> observationRepositoryProvider;

  private final Provider<ConfigurationRepositoryContract> configurationRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Private, so instances come only through create(); parameters are positional and must match
   * create() and newInstance().
   */
  private GetObservationUseCase_Factory(Provider<ObservationRepositoryContract> observationRepositoryProvider, Provider<ConfigurationRepositoryContract> configurationRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.observationRepositoryProvider = observationRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetObservationUseCase get() {
    // If the observation provider throws, the configuration and dispatcher providers are never
    // called.
    return newInstance(observationRepositoryProvider.get(), configurationRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetObservationUseCase_Factory create(Provider<ObservationRepositoryContract> observationRepositoryProvider, Provider<ConfigurationRepositoryContract> configurationRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetObservationUseCase_Factory(observationRepositoryProvider, configurationRepositoryProvider, dispatcherProvider);
  }

  public static GetObservationUseCase newInstance(ObservationRepositoryContract observationRepository, ConfigurationRepositoryContract configurationRepository, CoroutineDispatcher dispatcher) {
    return new GetObservationUseCase(observationRepository, configurationRepository, dispatcher);
  }
}
