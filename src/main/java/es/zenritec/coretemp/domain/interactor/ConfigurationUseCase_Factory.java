/*
 * Dagger factory that builds a ConfigurationUseCase from a configuration repository provider and a
 * dispatcher provider. create captures both providers. get resolves them on each call and passes
 * the results to newInstance, which calls the constructor.
 */
package es.zenritec.coretemp.domain.interactor;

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
public final class ConfigurationUseCase_Factory implements Factory<ConfigurationUseCase> {
  private final Provider<ConfigurationRepositoryContract> configurationRepositoryProvider;
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Private, so create is the only way in; the providers are stored unchanged and not checked for
   * null.
   */
  private ConfigurationUseCase_Factory(Provider<ConfigurationRepositoryContract> configurationRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ConfigurationUseCase get() {
    // Both providers are read on every call, repository before dispatcher, so each call returns a
    // new ConfigurationUseCase.
    return newInstance(configurationRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static ConfigurationUseCase_Factory create(Provider<ConfigurationRepositoryContract> configurationRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ConfigurationUseCase_Factory(configurationRepositoryProvider, dispatcherProvider);
  }

  /**
   * Lets callers build the use case from values they already hold, bypassing the providers.
   */
  public static ConfigurationUseCase newInstance(ConfigurationRepositoryContract configurationRepository, CoroutineDispatcher dispatcher) {
    return new ConfigurationUseCase(configurationRepository, dispatcher);
  }
}
