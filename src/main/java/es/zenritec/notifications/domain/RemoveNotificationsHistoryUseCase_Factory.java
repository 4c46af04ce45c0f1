/*
 * Dagger factory for RemoveNotificationsHistoryUseCase, whose constructor needs a
 * NotificationsRepositoryContract and a coroutine dispatcher. create stores the two providers, get
 * resolves them at call time, and newInstance calls the constructor with the resolved repository
 * and dispatcher.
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
public final class RemoveNotificationsHistoryUseCase_Factory implements Factory<RemoveNotificationsHistoryUseCase> {
  private final Provider<NotificationsRepositoryContract> notificationsRepositoryContractProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Private, so instances come only from create.
   */
  private RemoveNotificationsHistoryUseCase_Factory(Provider<NotificationsRepositoryContract> notificationsRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.notificationsRepositoryContractProvider = notificationsRepositoryContractProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RemoveNotificationsHistoryUseCase get() {
    // The repository is requested before the dispatcher, and a separate use case is constructed on
    // every call.
    return newInstance(notificationsRepositoryContractProvider.get(), dispatcherProvider.get());
  }

  public static RemoveNotificationsHistoryUseCase_Factory create(Provider<NotificationsRepositoryContract> notificationsRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RemoveNotificationsHistoryUseCase_Factory(notificationsRepositoryContractProvider, dispatcherProvider);
  }

  /**
   * Usable directly when the repository and dispatcher are already available.
   */
  public static RemoveNotificationsHistoryUseCase newInstance(NotificationsRepositoryContract notificationsRepositoryContract, CoroutineDispatcher dispatcher) {
    return new RemoveNotificationsHistoryUseCase(notificationsRepositoryContract, dispatcher);
  }
}
