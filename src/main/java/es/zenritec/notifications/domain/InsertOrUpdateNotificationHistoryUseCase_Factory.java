/*
 * Dagger factory for InsertOrUpdateNotificationHistoryUseCase, built from a
 * NotificationsRepositoryContract and a coroutine dispatcher. create wraps the two providers, get
 * resolves them each time it runs, and newInstance calls the use case constructor with the
 * repository first and the dispatcher second.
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
public final class InsertOrUpdateNotificationHistoryUseCase_Factory implements Factory<InsertOrUpdateNotificationHistoryUseCase> {
  private final Provider<NotificationsRepositoryContract> notificationsRepositoryContractProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Private, so every factory comes from create.
   */
  private InsertOrUpdateNotificationHistoryUseCase_Factory(Provider<NotificationsRepositoryContract> notificationsRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.notificationsRepositoryContractProvider = notificationsRepositoryContractProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public InsertOrUpdateNotificationHistoryUseCase get() {
    // Both providers are queried on each call, in constructor order, and a fresh use case is
    // returned.
    return newInstance(notificationsRepositoryContractProvider.get(), dispatcherProvider.get());
  }

  public static InsertOrUpdateNotificationHistoryUseCase_Factory create(Provider<NotificationsRepositoryContract> notificationsRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new InsertOrUpdateNotificationHistoryUseCase_Factory(notificationsRepositoryContractProvider, dispatcherProvider);
  }

  /**
   * Lets code that already holds both dependencies build the use case without providers.
   */
  public static InsertOrUpdateNotificationHistoryUseCase newInstance(NotificationsRepositoryContract notificationsRepositoryContract, CoroutineDispatcher dispatcher) {
    return new InsertOrUpdateNotificationHistoryUseCase(notificationsRepositoryContract, dispatcher);
  }
}
