/*
 * Builds MigrateNotificationsUseCase objects from a notifications repository contract and a
 * coroutine dispatcher, each reached through a provider. create wraps the providers, and get
 * resolves both and calls newInstance, giving a new use case per call.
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
public final class MigrateNotificationsUseCase_Factory implements Factory<MigrateNotificationsUseCase> {
  /**
   * Fixed at construction; get calls it before the dispatcher provider.
   */
  private final Provider<NotificationsRepositoryContract> repositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private MigrateNotificationsUseCase_Factory(Provider<NotificationsRepositoryContract> repositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * A failure in either provider propagates to the caller, and no use case is built.
   */
  @Override
  public MigrateNotificationsUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static MigrateNotificationsUseCase_Factory create(Provider<NotificationsRepositoryContract> repositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new MigrateNotificationsUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Same parameter order as the constructor it calls: repository, then dispatcher.
   */
  public static MigrateNotificationsUseCase newInstance(NotificationsRepositoryContract repository, CoroutineDispatcher dispatcher) {
    return new MigrateNotificationsUseCase(repository, dispatcher);
  }
}
