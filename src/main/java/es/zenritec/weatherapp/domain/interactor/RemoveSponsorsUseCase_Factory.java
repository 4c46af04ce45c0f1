/*
 * Builds RemoveSponsorsUseCase instances for Dagger from a settings repository and a coroutine
 * dispatcher. The factory holds two providers. On each get it pulls one value from each provider
 * and passes them to newInstance, so any reuse or scoping is decided by the providers, not here.
 * The constructor is private, so generated components obtain the factory through create.
 */
package es.zenritec.weatherapp.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import androidx.compose.runtime.internal.StabilityInferred;
import es.zenritec.core.domain.interactor.BaseUseCase;
import es.zenritec.core.domain.contract.SettingsRepositoryContract;
import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class RemoveSponsorsUseCase_Factory implements Factory<RemoveSponsorsUseCase> {
  private final Provider<SettingsRepositoryContract> settingsRepositoryContractProvider;
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private RemoveSponsorsUseCase_Factory(Provider<SettingsRepositoryContract> settingsRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.settingsRepositoryContractProvider = settingsRepositoryContractProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RemoveSponsorsUseCase get() {
    // The arguments follow the constructor's order, repository first and dispatcher second, and
    // each call builds a new use case.
    return newInstance(settingsRepositoryContractProvider.get(), dispatcherProvider.get());
  }

  public static RemoveSponsorsUseCase_Factory create(Provider<SettingsRepositoryContract> settingsRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RemoveSponsorsUseCase_Factory(settingsRepositoryContractProvider, dispatcherProvider);
  }

  /**
   * Being static, this lets callers that already hold both dependencies build the use case without
   * wrapping them in providers.
   */
  public static RemoveSponsorsUseCase newInstance(SettingsRepositoryContract settingsRepositoryContract, CoroutineDispatcher dispatcher) {
    return new RemoveSponsorsUseCase(settingsRepositoryContract, dispatcher);
  }
}
