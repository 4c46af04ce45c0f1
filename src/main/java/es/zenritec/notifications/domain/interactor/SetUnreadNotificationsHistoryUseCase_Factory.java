/*
 * Supplies SetUnreadNotificationsHistoryUseCase objects that depend on a notifications repository
 * contract and a coroutine dispatcher. The factory from create keeps one provider for each, and
 * each get asks both providers for a value in that order and builds a new use case through
 * newInstance.
 */
package es.zenritec.notifications.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.notifications.domain.contract.NotificationsRepositoryContract;
import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
public final class SetUnreadNotificationsHistoryUseCase_Factory implements Factory<SetUnreadNotificationsHistoryUseCase> {
  /**
   * Final provider fields keep the factory's sources fixed for its whole life.
   */
  private final Provider<NotificationsRepositoryContract> notificationsRepositoryContractProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private SetUnreadNotificationsHistoryUseCase_Factory(Provider<NotificationsRepositoryContract> notificationsRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.notificationsRepositoryContractProvider = notificationsRepositoryContractProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * If the repository provider throws, the dispatcher provider is never reached and nothing is
   * returned.
   */
  @Override
  public SetUnreadNotificationsHistoryUseCase get() {
    return newInstance(notificationsRepositoryContractProvider.get(), dispatcherProvider.get());
  }

  public static SetUnreadNotificationsHistoryUseCase_Factory create(Provider<NotificationsRepositoryContract> notificationsRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SetUnreadNotificationsHistoryUseCase_Factory(notificationsRepositoryContractProvider, dispatcherProvider);
  }

  /**
   * Does what get does without the providers, for callers that already hold both objects.
   */
  public static SetUnreadNotificationsHistoryUseCase newInstance(NotificationsRepositoryContract notificationsRepositoryContract, CoroutineDispatcher dispatcher) {
    return new SetUnreadNotificationsHistoryUseCase(notificationsRepositoryContract, dispatcher);
  }
}
