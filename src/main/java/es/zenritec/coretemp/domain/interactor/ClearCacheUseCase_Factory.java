/*
 * Dagger factory that builds a ClearCacheUseCase from a settings repository provider and a
 * coroutine dispatcher provider. create stores the two providers once. Each get then pulls a value
 * from both providers and hands them to newInstance, which runs the constructor.
 */
package es.zenritec.coretemp.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.core.domain.contract.SettingsRepositoryContract;
import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClearCacheUseCase_Factory implements Factory<ClearCacheUseCase> {
  private final Provider<SettingsRepositoryContract> settingsRepositoryContractProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Private, so instances come only from create; both providers are kept exactly as given, with no
   * null check.
   */
  private ClearCacheUseCase_Factory(Provider<SettingsRepositoryContract> settingsRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.settingsRepositoryContractProvider = settingsRepositoryContractProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ClearCacheUseCase get() {
    // Reads both providers on every call, repository first and then dispatcher, and returns a new
    // use case object each time.
    return newInstance(settingsRepositoryContractProvider.get(), dispatcherProvider.get());
  }

  public static ClearCacheUseCase_Factory create(Provider<SettingsRepositoryContract> settingsRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ClearCacheUseCase_Factory(settingsRepositoryContractProvider, dispatcherProvider);
  }

  /**
   * Builds the use case straight from ready values, with no provider involved.
   */
  public static ClearCacheUseCase newInstance(SettingsRepositoryContract settingsRepositoryContract, CoroutineDispatcher dispatcher) {
    return new ClearCacheUseCase(settingsRepositoryContract, dispatcher);
  }
}
