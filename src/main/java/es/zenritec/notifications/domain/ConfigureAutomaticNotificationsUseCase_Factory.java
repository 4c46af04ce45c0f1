/*
 * Dagger factory for ConfigureAutomaticNotificationsUseCase, built from a
 * NotificationsRepositoryContract and a coroutine dispatcher. create stores a provider for each,
 * get resolves both and passes them to newInstance, and newInstance calls the use case constructor
 * with the repository first and the dispatcher second.
 */
package es.zenritec.notifications.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigureAutomaticNotificationsUseCase_Factory implements Factory<ConfigureAutomaticNotificationsUseCase> {
  private final Provider<NotificationsRepositoryContract> notificationsRepositoryContractProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Private, so instances come only from create.
   */
  private ConfigureAutomaticNotificationsUseCase_Factory(Provider<NotificationsRepositoryContract> notificationsRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.notificationsRepositoryContractProvider = notificationsRepositoryContractProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ConfigureAutomaticNotificationsUseCase get() {
    // Both providers are asked on every call, repository before dispatcher, so each get yields a
    // new use case.
    return newInstance(notificationsRepositoryContractProvider.get(), dispatcherProvider.get());
  }

  public static ConfigureAutomaticNotificationsUseCase_Factory create(Provider<NotificationsRepositoryContract> notificationsRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ConfigureAutomaticNotificationsUseCase_Factory(notificationsRepositoryContractProvider, dispatcherProvider);
  }

  /**
   * Usable without Dagger when both objects are already at hand.
   */
  public static ConfigureAutomaticNotificationsUseCase newInstance(NotificationsRepositoryContract notificationsRepositoryContract, CoroutineDispatcher dispatcher) {
    return new ConfigureAutomaticNotificationsUseCase(notificationsRepositoryContract, dispatcher);
  }
}
