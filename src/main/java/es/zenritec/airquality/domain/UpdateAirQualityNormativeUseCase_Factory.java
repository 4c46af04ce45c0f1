/*
 * Builds UpdateAirQualityNormativeUseCase objects for Dagger from three providers: a settings
 * repository contract, a configuration repository contract and a CoroutineDispatcher. create()
 * captures the providers. Each get() resolves them and forwards the results to newInstance(),
 * which calls the use case constructor in the same order.
 */
package es.zenritec.airquality.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.core.domain.contract.ConfigurationRepositoryContract;
import es.zenritec.core.domain.contract.SettingsRepositoryContract;
import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateAirQualityNormativeUseCase_Factory implements Factory<UpdateAirQualityNormativeUseCase> {
  private final Provider<SettingsRepositoryContract> settingsRepositoryProvider;

  private final Provider<ConfigurationRepositoryContract> configurationRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Fields are write-once; the factory keeps only provider references and never the objects they
   * return.
   */
  private UpdateAirQualityNormativeUseCase_Factory(Provider<SettingsRepositoryContract> settingsRepositoryProvider, Provider<ConfigurationRepositoryContract> configurationRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UpdateAirQualityNormativeUseCase get() {
    // Providers are resolved in argument order (settings, then configuration, then dispatcher).
    // Nothing is cached, so every call returns a fresh use case.
    return newInstance(settingsRepositoryProvider.get(), configurationRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static UpdateAirQualityNormativeUseCase_Factory create(Provider<SettingsRepositoryContract> settingsRepositoryProvider, Provider<ConfigurationRepositoryContract> configurationRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UpdateAirQualityNormativeUseCase_Factory(settingsRepositoryProvider, configurationRepositoryProvider, dispatcherProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the use case without going through
   * providers.
   */
  public static UpdateAirQualityNormativeUseCase newInstance(SettingsRepositoryContract settingsRepository, ConfigurationRepositoryContract configurationRepository, CoroutineDispatcher dispatcher) {
    return new UpdateAirQualityNormativeUseCase(settingsRepository, configurationRepository, dispatcher);
  }
}
