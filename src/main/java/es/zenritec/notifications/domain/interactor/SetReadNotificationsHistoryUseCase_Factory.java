/*
 * Provides SetReadNotificationsHistoryUseCase objects built from a notifications repository
 * contract and a coroutine dispatcher. create stores the two providers in a new factory, and get
 * resolves them, repository then dispatcher, calling newInstance for a new use case each time.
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
public final class SetReadNotificationsHistoryUseCase_Factory implements Factory<SetReadNotificationsHistoryUseCase> {
  /**
   * Both providers are final, so a factory never switches sources after create.
   */
  private final Provider<NotificationsRepositoryContract> repositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private SetReadNotificationsHistoryUseCase_Factory(Provider<NotificationsRepositoryContract> repositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Each call triggers both provider lookups, so the cost of resolving them is paid on every
   * request.
   */
  @Override
  public SetReadNotificationsHistoryUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static SetReadNotificationsHistoryUseCase_Factory create(Provider<NotificationsRepositoryContract> repositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SetReadNotificationsHistoryUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Usable without a factory when both dependencies are in hand.
   */
  public static SetReadNotificationsHistoryUseCase newInstance(NotificationsRepositoryContract repository, CoroutineDispatcher dispatcher) {
    return new SetReadNotificationsHistoryUseCase(repository, dispatcher);
  }
}
