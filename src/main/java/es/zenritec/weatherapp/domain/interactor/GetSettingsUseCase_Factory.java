/*
 * Creates GetSettingsUseCase objects for Dagger from a settings repository provider and a
 * dispatcher provider. create() stores both providers. Each get() fetches one value from each and
 * passes them through newInstance to the GetSettingsUseCase constructor.
 */
package es.zenritec.weatherapp.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import es.zenritec.core.domain.contract.SettingsRepositoryContract;
import es.zenritec.core.domain.helper.Subscriber;
import es.zenritec.core.domain.model.Settings;
import es.zenritec.coretemp.domain.interactor.BaseUseCase;
import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSettingsUseCase_Factory implements Factory<GetSettingsUseCase> {
  private final Provider<SettingsRepositoryContract> settingsRepositoryContractProvider;
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Private, so instances come only from create().
   */
  private GetSettingsUseCase_Factory(Provider<SettingsRepositoryContract> settingsRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.settingsRepositoryContractProvider = settingsRepositoryContractProvider;
    this.dispatcherProvider = dispatcherProvider;
  }


    @Override
    public final GetSettingsUseCase get() {
        // Every call builds a fresh use case. A provider that throws stops the call before the
        // constructor runs.
        return newInstance(settingsRepositoryContractProvider.get(), dispatcherProvider.get());
    }

  public static GetSettingsUseCase_Factory create(Provider<SettingsRepositoryContract> settingsRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetSettingsUseCase_Factory(settingsRepositoryContractProvider, dispatcherProvider);
  }

  /**
   * Lets callers build directly from values. get() uses this same path.
   */
  public static GetSettingsUseCase newInstance(SettingsRepositoryContract settingsRepositoryContract, CoroutineDispatcher dispatcher) {
    return new GetSettingsUseCase(settingsRepositoryContract, dispatcher);
  }
}
