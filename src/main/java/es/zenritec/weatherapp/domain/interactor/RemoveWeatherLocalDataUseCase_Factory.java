/*
 * Creates RemoveWeatherLocalDataUseCase objects for Dagger from a settings repository provider and
 * a dispatcher provider. create() stores both providers. Each get() reads one value from each and
 * passes them via newInstance to the RemoveWeatherLocalDataUseCase constructor.
 */
package es.zenritec.weatherapp.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import es.zenritec.core.domain.contract.SettingsRepositoryContract;
import es.zenritec.core.domain.helper.Subscriber;
import es.zenritec.coretemp.domain.interactor.BaseUseCase;
import kotlinx.coroutines.CoroutineDispatcher;
import timber.log.Timber;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoveWeatherLocalDataUseCase_Factory implements Factory<RemoveWeatherLocalDataUseCase> {
  private final Provider<SettingsRepositoryContract> settingsRepositoryProvider;
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Private, so create() is the only way to build the factory.
   */
  private RemoveWeatherLocalDataUseCase_Factory(Provider<SettingsRepositoryContract> settingsRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }


    @Override
    public final RemoveWeatherLocalDataUseCase get() {
        // Builds a fresh use case on each call. If the settings provider throws, the dispatcher
        // provider is not reached.
        return newInstance(settingsRepositoryProvider.get(), dispatcherProvider.get());
    }

  public static RemoveWeatherLocalDataUseCase_Factory create(Provider<SettingsRepositoryContract> settingsRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RemoveWeatherLocalDataUseCase_Factory(settingsRepositoryProvider, dispatcherProvider);
  }

  /**
   * Takes ready values and calls the constructor in the same argument order as get().
   */
  public static RemoveWeatherLocalDataUseCase newInstance(SettingsRepositoryContract settingsRepository, CoroutineDispatcher dispatcher) {
    return new RemoveWeatherLocalDataUseCase(settingsRepository, dispatcher);
  }
}
