/*
 * Produces UpdateNotificationStatusUseCase objects from a notifications repository contract and a
 * coroutine dispatcher, each obtained from a provider. create wraps both providers in a new
 * factory, and get resolves them on every request before delegating to newInstance.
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
public final class UpdateNotificationStatusUseCase_Factory implements Factory<UpdateNotificationStatusUseCase> {
  /**
   * Held without being called until get runs, so creating the factory touches neither the
   * repository nor the dispatcher.
   */
  private final Provider<NotificationsRepositoryContract> notificationsRepositoryContractProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private UpdateNotificationStatusUseCase_Factory(Provider<NotificationsRepositoryContract> notificationsRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.notificationsRepositoryContractProvider = notificationsRepositoryContractProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * The repository comes first and the dispatcher second; each call returns a distinct use case.
   */
  @Override
  public UpdateNotificationStatusUseCase get() {
    return newInstance(notificationsRepositoryContractProvider.get(), dispatcherProvider.get());
  }

  public static UpdateNotificationStatusUseCase_Factory create(Provider<NotificationsRepositoryContract> notificationsRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UpdateNotificationStatusUseCase_Factory(notificationsRepositoryContractProvider, dispatcherProvider);
  }

  /**
   * Passes both arguments straight to the use-case constructor in that order.
   */
  public static UpdateNotificationStatusUseCase newInstance(NotificationsRepositoryContract notificationsRepositoryContract, CoroutineDispatcher dispatcher) {
    return new UpdateNotificationStatusUseCase(notificationsRepositoryContract, dispatcher);
  }
}
