/*
 * Dagger factory for RemoveNotificationTypeUseCase, whose constructor takes a
 * NotificationsRepositoryContract and a coroutine dispatcher. The providers passed to create are
 * resolved only when get runs, and the resulting values go to newInstance, which constructs the
 * use case directly.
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
public final class RemoveNotificationTypeUseCase_Factory implements Factory<RemoveNotificationTypeUseCase> {
  private final Provider<NotificationsRepositoryContract> notificationsRepositoryContractProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Private; factories are made only via create.
   */
  private RemoveNotificationTypeUseCase_Factory(Provider<NotificationsRepositoryContract> notificationsRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.notificationsRepositoryContractProvider = notificationsRepositoryContractProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RemoveNotificationTypeUseCase get() {
    // Calls the repository provider and then the dispatcher provider, creating a new use case
    // every time.
    return newInstance(notificationsRepositoryContractProvider.get(), dispatcherProvider.get());
  }

  public static RemoveNotificationTypeUseCase_Factory create(Provider<NotificationsRepositoryContract> notificationsRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RemoveNotificationTypeUseCase_Factory(notificationsRepositoryContractProvider, dispatcherProvider);
  }

  /**
   * Direct construction from objects already in hand.
   */
  public static RemoveNotificationTypeUseCase newInstance(NotificationsRepositoryContract notificationsRepositoryContract, CoroutineDispatcher dispatcher) {
    return new RemoveNotificationTypeUseCase(notificationsRepositoryContract, dispatcher);
  }
}
