/*
 * Creates UpdateTopicNotificationUseCase objects using two providers, one for the notifications
 * repository contract and one for the coroutine dispatcher. The factory returned by create stores
 * them, and each get resolves both and calls newInstance, yielding a new use case per request.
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
public final class UpdateTopicNotificationUseCase_Factory implements Factory<UpdateTopicNotificationUseCase> {
  /**
   * Set once in the private constructor; the provider alone decides whether successive gets see
   * the same repository.
   */
  private final Provider<NotificationsRepositoryContract> notificationsRepositoryContractProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private UpdateTopicNotificationUseCase_Factory(Provider<NotificationsRepositoryContract> notificationsRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.notificationsRepositoryContractProvider = notificationsRepositoryContractProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Nothing is cached here: two calls mean two lookups from each provider and two use cases.
   */
  @Override
  public UpdateTopicNotificationUseCase get() {
    return newInstance(notificationsRepositoryContractProvider.get(), dispatcherProvider.get());
  }

  public static UpdateTopicNotificationUseCase_Factory create(Provider<NotificationsRepositoryContract> notificationsRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UpdateTopicNotificationUseCase_Factory(notificationsRepositoryContractProvider, dispatcherProvider);
  }

  /**
   * Direct route for callers that already hold a repository and a dispatcher.
   */
  public static UpdateTopicNotificationUseCase newInstance(NotificationsRepositoryContract notificationsRepositoryContract, CoroutineDispatcher dispatcher) {
    return new UpdateTopicNotificationUseCase(notificationsRepositoryContract, dispatcher);
  }
}
