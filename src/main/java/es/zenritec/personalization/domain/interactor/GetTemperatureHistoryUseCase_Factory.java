/*
 * Builds GetTemperatureHistoryUseCase for Dagger from a TemperatureHistoryRepositoryContract, the
 * core ConfigurationRepositoryContract and a CoroutineDispatcher. create() keeps a provider per
 * dependency. get() asks each one once, history repository first and dispatcher last, and passes
 * the three results by position to newInstance, so every call yields a separate use case.
 */
package es.zenritec.personalization.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.core.domain.contract.ConfigurationRepositoryContract;
import es.zenritec.personalization.domain.contract.TemperatureHistoryRepositoryContract;
import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetTemperatureHistoryUseCase_Factory implements Factory<GetTemperatureHistoryUseCase> {
  /**
   * Contract-typed, so the bound implementation, not this factory, decides how history data is
   * fetched.
   */
  private final Provider<TemperatureHistoryRepositoryContract> temperatureHistoryRepositoryProvider;

  private final Provider<ConfigurationRepositoryContract> configurationRepositoryProvider;

  /**
   * Unqualified, so the graph's unqualified CoroutineDispatcher binding is injected.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetTemperatureHistoryUseCase_Factory(Provider<TemperatureHistoryRepositoryContract> temperatureHistoryRepositoryProvider, Provider<ConfigurationRepositoryContract> configurationRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.temperatureHistoryRepositoryProvider = temperatureHistoryRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetTemperatureHistoryUseCase get() {
    // Resolution order follows the constructor: history repository, configuration repository,
    // dispatcher. An exception from an earlier provider stops the later ones.
    return newInstance(temperatureHistoryRepositoryProvider.get(), configurationRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetTemperatureHistoryUseCase_Factory create(Provider<TemperatureHistoryRepositoryContract> temperatureHistoryRepositoryProvider, Provider<ConfigurationRepositoryContract> configurationRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetTemperatureHistoryUseCase_Factory(temperatureHistoryRepositoryProvider, configurationRepositoryProvider, dispatcherProvider);
  }

  /**
   * Static path that skips the providers; the three arguments go straight to the constructor in
   * the same order.
   */
  public static GetTemperatureHistoryUseCase newInstance(TemperatureHistoryRepositoryContract temperatureHistoryRepository, ConfigurationRepositoryContract configurationRepository, CoroutineDispatcher dispatcher) {
    return new GetTemperatureHistoryUseCase(temperatureHistoryRepository, configurationRepository, dispatcher);
  }
}
