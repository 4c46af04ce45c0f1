/*
 * Creates RemoveNotificationsHistoryUseCase objects for Dagger from two providers, the
 * notifications repository contract and the coroutine dispatcher. create returns a new factory,
 * and each get pulls one value from every provider and builds a use case with newInstance.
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
public final class RemoveNotificationsHistoryUseCase_Factory implements Factory<RemoveNotificationsHistoryUseCase> {
  /**
   * Kept as a provider rather than a resolved object, so every get consults it again.
   */
  private final Provider<NotificationsRepositoryContract> repositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private RemoveNotificationsHistoryUseCase_Factory(Provider<NotificationsRepositoryContract> repositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * This method reuses no instance across calls.
   */
  @Override
  public RemoveNotificationsHistoryUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static RemoveNotificationsHistoryUseCase_Factory create(Provider<NotificationsRepositoryContract> repositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RemoveNotificationsHistoryUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Arguments go to the use-case constructor unchanged and in the same order.
   */
  public static RemoveNotificationsHistoryUseCase newInstance(NotificationsRepositoryContract repository, CoroutineDispatcher dispatcher) {
    return new RemoveNotificationsHistoryUseCase(repository, dispatcher);
  }
}
