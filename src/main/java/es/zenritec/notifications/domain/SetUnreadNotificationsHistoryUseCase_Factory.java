/*
 * Dagger factory for SetUnreadNotificationsHistoryUseCase, whose constructor takes a repository
 * contract and a coroutine dispatcher. Providers given to create are resolved inside get, and
 * newInstance calls the constructor directly with the two values.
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
public final class SetUnreadNotificationsHistoryUseCase_Factory implements Factory<SetUnreadNotificationsHistoryUseCase> {
  private final Provider<NotificationsRepositoryContract> repositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Private, so factories come only from create.
   */
  private SetUnreadNotificationsHistoryUseCase_Factory(Provider<NotificationsRepositoryContract> repositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SetUnreadNotificationsHistoryUseCase get() {
    // No caching: both dependencies are requested again and a fresh use case is returned each
    // time.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static SetUnreadNotificationsHistoryUseCase_Factory create(Provider<NotificationsRepositoryContract> repositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SetUnreadNotificationsHistoryUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Direct construction when both objects are already at hand.
   */
  public static SetUnreadNotificationsHistoryUseCase newInstance(NotificationsRepositoryContract repository, CoroutineDispatcher dispatcher) {
    return new SetUnreadNotificationsHistoryUseCase(repository, dispatcher);
  }
}
