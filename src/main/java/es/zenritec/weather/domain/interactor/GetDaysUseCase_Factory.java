/*
 * Builds GetDaysUseCase objects for Dagger from a days repository contract, a configuration
 * repository contract and a coroutine dispatcher. get() resolves the three providers and passes
 * the results to newInstance(), which constructs a new use case on every call. No instance is
 * kept.
 */
package es.zenritec.weather.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.core.domain.contract.ConfigurationRepositoryContract;
import es.zenritec.core.domain.contract.DaysRepositoryContract;
import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetDaysUseCase_Factory implements Factory<GetDaysUseCase> {
  private final Provider<DaysRepositoryContract> daysRepositoryContractProvider;
  private final Provider<ConfigurationRepositoryContract> configurationRepositoryProvider;
  // The use case receives whatever CoroutineDispatcher this provider is bound to; the factory
  // places no constraint on it.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetDaysUseCase_Factory(Provider<DaysRepositoryContract> daysRepositoryContractProvider, Provider<ConfigurationRepositoryContract> configurationRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.daysRepositoryContractProvider = daysRepositoryContractProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetDaysUseCase get() {
    // Provider order matches the constructor: days repository, configuration repository, then
    // dispatcher. A failure in any provider propagates before the use case exists.
    return newInstance(daysRepositoryContractProvider.get(), configurationRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetDaysUseCase_Factory create(Provider<DaysRepositoryContract> daysRepositoryContractProvider, Provider<ConfigurationRepositoryContract> configurationRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetDaysUseCase_Factory(daysRepositoryContractProvider, configurationRepositoryProvider, dispatcherProvider);
  }

  // Forwards the dependencies unchanged, so callers that already hold them can skip the providers.
  public static GetDaysUseCase newInstance(DaysRepositoryContract daysRepositoryContract, ConfigurationRepositoryContract configurationRepository, CoroutineDispatcher dispatcher) {
    return new GetDaysUseCase(daysRepositoryContract, configurationRepository, dispatcher);
  }
}
