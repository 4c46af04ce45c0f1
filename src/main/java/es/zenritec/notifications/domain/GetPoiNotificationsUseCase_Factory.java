/*
 * Dagger factory for GetPoiNotificationsUseCase, built from a NotificationsRepositoryContract and
 * a coroutine dispatcher. create keeps one provider for each dependency, and get resolves both and
 * forwards them to newInstance, which invokes the constructor in that same order.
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
public final class GetPoiNotificationsUseCase_Factory implements Factory<GetPoiNotificationsUseCase> {
  private final Provider<NotificationsRepositoryContract> notificationsRepositoryContractProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Private, so construction goes through create.
   */
  private GetPoiNotificationsUseCase_Factory(Provider<NotificationsRepositoryContract> notificationsRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.notificationsRepositoryContractProvider = notificationsRepositoryContractProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetPoiNotificationsUseCase get() {
    // No instance is cached: each call requests both dependencies again and returns a new use
    // case.
    return newInstance(notificationsRepositoryContractProvider.get(), dispatcherProvider.get());
  }

  public static GetPoiNotificationsUseCase_Factory create(Provider<NotificationsRepositoryContract> notificationsRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetPoiNotificationsUseCase_Factory(notificationsRepositoryContractProvider, dispatcherProvider);
  }

  /**
   * For callers that already have the repository and dispatcher.
   */
  public static GetPoiNotificationsUseCase newInstance(NotificationsRepositoryContract notificationsRepositoryContract, CoroutineDispatcher dispatcher) {
    return new GetPoiNotificationsUseCase(notificationsRepositoryContract, dispatcher);
  }
}
