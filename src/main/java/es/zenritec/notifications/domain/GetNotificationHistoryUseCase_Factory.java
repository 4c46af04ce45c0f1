/*
 * Dagger factory for GetNotificationHistoryUseCase, whose constructor takes a
 * NotificationsRepositoryContract and a coroutine dispatcher. The two providers given to create
 * are kept until get, which resolves them and hands the values to newInstance for direct
 * construction.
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
public final class GetNotificationHistoryUseCase_Factory implements Factory<GetNotificationHistoryUseCase> {
  private final Provider<NotificationsRepositoryContract> notificationsRepositoryContractProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Private; create is the only way to obtain a factory.
   */
  private GetNotificationHistoryUseCase_Factory(Provider<NotificationsRepositoryContract> notificationsRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.notificationsRepositoryContractProvider = notificationsRepositoryContractProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetNotificationHistoryUseCase get() {
    // The repository provider is called before the dispatcher provider, and every call constructs
    // a separate use case.
    return newInstance(notificationsRepositoryContractProvider.get(), dispatcherProvider.get());
  }

  public static GetNotificationHistoryUseCase_Factory create(Provider<NotificationsRepositoryContract> notificationsRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetNotificationHistoryUseCase_Factory(notificationsRepositoryContractProvider, dispatcherProvider);
  }

  /**
   * Builds the use case from ready objects, skipping the providers.
   */
  public static GetNotificationHistoryUseCase newInstance(NotificationsRepositoryContract notificationsRepositoryContract, CoroutineDispatcher dispatcher) {
    return new GetNotificationHistoryUseCase(notificationsRepositoryContract, dispatcher);
  }
}
