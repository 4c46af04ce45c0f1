/*
 * Builds SetSeenItNotificationsHistoryUseCase objects from a notifications repository contract and
 * a coroutine dispatcher supplied by providers. create returns a fresh factory holding them, and
 * get resolves the repository, then the dispatcher, and passes both to newInstance, so each call
 * creates a separate use case.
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
public final class SetSeenItNotificationsHistoryUseCase_Factory implements Factory<SetSeenItNotificationsHistoryUseCase> {
  /**
   * Resolved lazily: the factory stores the provider and only calls it inside get.
   */
  private final Provider<NotificationsRepositoryContract> notificationsRepositoryContractProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Private; create is the public way in and performs no checks on the providers.
   */
  private SetSeenItNotificationsHistoryUseCase_Factory(Provider<NotificationsRepositoryContract> notificationsRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.notificationsRepositoryContractProvider = notificationsRepositoryContractProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SetSeenItNotificationsHistoryUseCase get() {
    return newInstance(notificationsRepositoryContractProvider.get(), dispatcherProvider.get());
  }

  public static SetSeenItNotificationsHistoryUseCase_Factory create(Provider<NotificationsRepositoryContract> notificationsRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SetSeenItNotificationsHistoryUseCase_Factory(notificationsRepositoryContractProvider, dispatcherProvider);
  }

  /**
   * Static construction path that takes the repository and dispatcher already resolved.
   */
  public static SetSeenItNotificationsHistoryUseCase newInstance(NotificationsRepositoryContract notificationsRepositoryContract, CoroutineDispatcher dispatcher) {
    return new SetSeenItNotificationsHistoryUseCase(notificationsRepositoryContract, dispatcher);
  }
}
