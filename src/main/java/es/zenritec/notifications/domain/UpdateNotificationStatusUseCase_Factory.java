/*
 * Dagger factory for UpdateNotificationStatusUseCase, built from a repository contract and a
 * coroutine dispatcher. create stores a provider for each, get resolves them when called, and
 * newInstance passes them to the constructor, repository first.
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
public final class UpdateNotificationStatusUseCase_Factory implements Factory<UpdateNotificationStatusUseCase> {
  private final Provider<NotificationsRepositoryContract> repositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Private; instances are made through create.
   */
  private UpdateNotificationStatusUseCase_Factory(Provider<NotificationsRepositoryContract> repositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UpdateNotificationStatusUseCase get() {
    // Both providers are called in constructor order, and every call yields a new use case.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static UpdateNotificationStatusUseCase_Factory create(Provider<NotificationsRepositoryContract> repositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UpdateNotificationStatusUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Builds the use case without providers, from existing objects.
   */
  public static UpdateNotificationStatusUseCase newInstance(NotificationsRepositoryContract repository, CoroutineDispatcher dispatcher) {
    return new UpdateNotificationStatusUseCase(repository, dispatcher);
  }
}
