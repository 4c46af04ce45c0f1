/*
 * Creates UpdateUserUnitUseCase objects for Dagger from three providers: a settings repository, a
 * configuration repository and a dispatcher. create() stores the providers. Each get() draws one
 * value from each in that order and passes all three through newInstance to the
 * UpdateUserUnitUseCase constructor.
 */
package es.zenritec.weatherapp.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import es.zenritec.core.domain.contract.ConfigurationRepositoryContract;
import es.zenritec.core.domain.contract.SettingsRepositoryContract;
import es.zenritec.core.domain.helper.Subscriber;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;
import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateUserUnitUseCase_Factory implements Factory<UpdateUserUnitUseCase> {
  /**
   * The two repository providers have different types, so the compiler rejects a call to create()
   * or newInstance that swaps them.
   */
  private final Provider<SettingsRepositoryContract> settingsRepositoryProvider;
  private final Provider<ConfigurationRepositoryContract> configurationRepositoryProvider;
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Private, so create() is the only entry point.
   */
  private UpdateUserUnitUseCase_Factory(Provider<SettingsRepositoryContract> settingsRepositoryProvider, Provider<ConfigurationRepositoryContract> configurationRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }


    @Override
    public final UpdateUserUnitUseCase get() {
        // Settings, then configuration, then dispatcher, matching the constructor's order. A
        // provider that throws stops the call, and a new use case is built on each successful
        // call.
        return newInstance(settingsRepositoryProvider.get(), configurationRepositoryProvider.get(), dispatcherProvider.get());
    }

  public static UpdateUserUnitUseCase_Factory create(Provider<SettingsRepositoryContract> settingsRepositoryProvider, Provider<ConfigurationRepositoryContract> configurationRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UpdateUserUnitUseCase_Factory(settingsRepositoryProvider, configurationRepositoryProvider, dispatcherProvider);
  }

  /**
   * Takes the three values directly; this is the only place the constructor is called.
   */
  public static UpdateUserUnitUseCase newInstance(SettingsRepositoryContract settingsRepository, ConfigurationRepositoryContract configurationRepository, CoroutineDispatcher dispatcher) {
    return new UpdateUserUnitUseCase(settingsRepository, configurationRepository, dispatcher);
  }
}
