/*
 * Dagger factory for UpdateTopicNotificationUseCase, whose constructor takes a repository contract
 * and a coroutine dispatcher. create keeps the two providers, get resolves them on demand, and
 * newInstance constructs the use case from the resolved values.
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
public final class UpdateTopicNotificationUseCase_Factory implements Factory<UpdateTopicNotificationUseCase> {
  private final Provider<NotificationsRepositoryContract> repositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Private, so construction goes through create.
   */
  private UpdateTopicNotificationUseCase_Factory(Provider<NotificationsRepositoryContract> repositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UpdateTopicNotificationUseCase get() {
    // The repository is fetched before the dispatcher, and each call returns a separate use case.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static UpdateTopicNotificationUseCase_Factory create(Provider<NotificationsRepositoryContract> repositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UpdateTopicNotificationUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * For callers that already hold both the repository and the dispatcher.
   */
  public static UpdateTopicNotificationUseCase newInstance(NotificationsRepositoryContract repository, CoroutineDispatcher dispatcher) {
    return new UpdateTopicNotificationUseCase(repository, dispatcher);
  }
}
