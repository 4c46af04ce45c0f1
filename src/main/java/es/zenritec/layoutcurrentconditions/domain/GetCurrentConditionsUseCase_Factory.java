/*
 * Builds GetCurrentConditionsUseCase objects for Dagger from a current-conditions repository
 * contract, a configuration repository contract and a coroutine dispatcher. create() records the
 * three providers; each get() resolves them once and passes them to newInstance(), which
 * constructs the use case, so no instance is cached here. Both repositories are typed as
 * contracts, leaving the concrete classes to the graph's bindings.
 */
package es.zenritec.layoutcurrentconditions.domain;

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
public final class GetCurrentConditionsUseCase_Factory implements Factory<GetCurrentConditionsUseCase> {
  private final Provider<CurrentConditionsRepositoryContract> currentConditionsRepositoryProvider;
  // This contract comes from es.zenritec.core.domain.contract, unlike the current-conditions
  // contract from this same package.
  private final Provider<ConfigurationRepositoryContract> configurationRepositoryProvider;
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetCurrentConditionsUseCase_Factory(Provider<CurrentConditionsRepositoryContract> currentConditionsRepositoryProvider, Provider<ConfigurationRepositoryContract> configurationRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.currentConditionsRepositoryProvider = currentConditionsRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetCurrentConditionsUseCase get() {
    // Resolution order is repository, configuration, dispatcher, matching the constructor
    // parameters.
    return newInstance(currentConditionsRepositoryProvider.get(), configurationRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetCurrentConditionsUseCase_Factory create(Provider<CurrentConditionsRepositoryContract> currentConditionsRepositoryProvider, Provider<ConfigurationRepositoryContract> configurationRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetCurrentConditionsUseCase_Factory(currentConditionsRepositoryProvider, configurationRepositoryProvider, dispatcherProvider);
  }

  // Lets a caller outside Dagger, such as a test, supply the three dependencies directly.
  public static GetCurrentConditionsUseCase newInstance(CurrentConditionsRepositoryContract currentConditionsRepository, ConfigurationRepositoryContract configurationRepository, CoroutineDispatcher dispatcher) {
    return new GetCurrentConditionsUseCase(currentConditionsRepository, configurationRepository, dispatcher);
  }
}
