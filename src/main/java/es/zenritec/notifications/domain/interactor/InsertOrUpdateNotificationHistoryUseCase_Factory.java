/*
 * Constructs InsertOrUpdateNotificationHistoryUseCase objects for injection from two providers,
 * one for the notifications repository contract and one for the coroutine dispatcher. create
 * builds the factory, and get resolves the providers, repository first, and forwards the results
 * to newInstance on each request.
 */
package es.zenritec.notifications.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.notifications.domain.contract.NotificationsRepositoryContract;
import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InsertOrUpdateNotificationHistoryUseCase_Factory implements Factory<InsertOrUpdateNotificationHistoryUseCase> {
  /**
   * Neither provider is called until get, so building the factory does not touch the repository or
   * the dispatcher.
   */
  private final Provider<NotificationsRepositoryContract> repositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private InsertOrUpdateNotificationHistoryUseCase_Factory(Provider<NotificationsRepositoryContract> repositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Returns a new use case per call; nothing in this method caches it.
   */
  @Override
  public InsertOrUpdateNotificationHistoryUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static InsertOrUpdateNotificationHistoryUseCase_Factory create(Provider<NotificationsRepositoryContract> repositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new InsertOrUpdateNotificationHistoryUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static InsertOrUpdateNotificationHistoryUseCase newInstance(NotificationsRepositoryContract repository, CoroutineDispatcher dispatcher) {
    return new InsertOrUpdateNotificationHistoryUseCase(repository, dispatcher);
  }
}
