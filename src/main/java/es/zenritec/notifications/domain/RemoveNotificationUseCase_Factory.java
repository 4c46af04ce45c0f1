/*
 * Dagger factory for RemoveNotificationUseCase, built from a NotificationsRepositoryContract and a
 * coroutine dispatcher. create holds a provider for each, get resolves both on demand, and
 * newInstance passes them to the constructor in repository, dispatcher order.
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
public final class RemoveNotificationUseCase_Factory implements Factory<RemoveNotificationUseCase> {
  private final Provider<NotificationsRepositoryContract> notificationsRepositoryContractProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Private, leaving create as the entry point.
   */
  private RemoveNotificationUseCase_Factory(Provider<NotificationsRepositoryContract> notificationsRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.notificationsRepositoryContractProvider = notificationsRepositoryContractProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RemoveNotificationUseCase get() {
    // Nothing is cached; each call fetches both dependencies and returns a new use case.
    return newInstance(notificationsRepositoryContractProvider.get(), dispatcherProvider.get());
  }

  public static RemoveNotificationUseCase_Factory create(Provider<NotificationsRepositoryContract> notificationsRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RemoveNotificationUseCase_Factory(notificationsRepositoryContractProvider, dispatcherProvider);
  }

  /**
   * Builds the use case without going through providers.
   */
  public static RemoveNotificationUseCase newInstance(NotificationsRepositoryContract notificationsRepositoryContract, CoroutineDispatcher dispatcher) {
    return new RemoveNotificationUseCase(notificationsRepositoryContract, dispatcher);
  }
}
