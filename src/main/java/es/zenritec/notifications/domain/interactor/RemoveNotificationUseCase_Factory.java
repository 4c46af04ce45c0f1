/*
 * Makes RemoveNotificationUseCase objects, each needing a notifications repository contract and a
 * coroutine dispatcher. The factory from create keeps a provider for each, and get resolves them
 * afresh on every call before passing them to newInstance.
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
public final class RemoveNotificationUseCase_Factory implements Factory<RemoveNotificationUseCase> {
  /**
   * Final and set only in the private constructor.
   */
  private final Provider<NotificationsRepositoryContract> repositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private RemoveNotificationUseCase_Factory(Provider<NotificationsRepositoryContract> repositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * The repository is fetched first and the dispatcher second, which matters only if the providers
   * have side effects.
   */
  @Override
  public RemoveNotificationUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static RemoveNotificationUseCase_Factory create(Provider<NotificationsRepositoryContract> repositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RemoveNotificationUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Direct construction path for callers that already have both objects.
   */
  public static RemoveNotificationUseCase newInstance(NotificationsRepositoryContract repository, CoroutineDispatcher dispatcher) {
    return new RemoveNotificationUseCase(repository, dispatcher);
  }
}
