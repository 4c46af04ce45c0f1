/*
 * Dagger factory for GetUnreadNotificationCounterUseCase, whose dependencies are a
 * NotificationsRepositoryContract and a coroutine dispatcher. Providers are stored by create and
 * resolved only inside get, which passes the two values to newInstance to call the constructor
 * directly.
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
public final class GetUnreadNotificationCounterUseCase_Factory implements Factory<GetUnreadNotificationCounterUseCase> {
  private final Provider<NotificationsRepositoryContract> notificationsRepositoryContractProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Private constructor; obtain instances through create.
   */
  private GetUnreadNotificationCounterUseCase_Factory(Provider<NotificationsRepositoryContract> notificationsRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.notificationsRepositoryContractProvider = notificationsRepositoryContractProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetUnreadNotificationCounterUseCase get() {
    // Resolves the repository first, then the dispatcher; repeated calls return distinct use case
    // objects.
    return newInstance(notificationsRepositoryContractProvider.get(), dispatcherProvider.get());
  }

  public static GetUnreadNotificationCounterUseCase_Factory create(Provider<NotificationsRepositoryContract> notificationsRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetUnreadNotificationCounterUseCase_Factory(notificationsRepositoryContractProvider, dispatcherProvider);
  }

  /**
   * Builds the use case straight from existing objects, with no providers involved.
   */
  public static GetUnreadNotificationCounterUseCase newInstance(NotificationsRepositoryContract notificationsRepositoryContract, CoroutineDispatcher dispatcher) {
    return new GetUnreadNotificationCounterUseCase(notificationsRepositoryContract, dispatcher);
  }
}
