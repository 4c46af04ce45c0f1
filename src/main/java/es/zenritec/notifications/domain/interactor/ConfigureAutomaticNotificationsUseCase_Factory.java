/*
 * Creates ConfigureAutomaticNotificationsUseCase objects from a notifications repository contract
 * and a coroutine dispatcher. create wraps the two providers in a new factory, and get resolves
 * them, repository first, on every call and passes the results to newInstance.
 */
package es.zenritec.notifications.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.notifications.domain.contract.NotificationsRepositoryContract;
import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConfigureAutomaticNotificationsUseCase_Factory implements Factory<ConfigureAutomaticNotificationsUseCase> {
    /**
     * Held unresolved until get runs, so each use case receives whatever the provider returns at
     * that time.
     */
    private final Provider<NotificationsRepositoryContract> repositoryProvider;

    private final Provider<CoroutineDispatcher> dispatcherProvider;

    /**
     * Private constructor: create is the only way to obtain a factory.
     */
    private ConfigureAutomaticNotificationsUseCase_Factory(Provider<NotificationsRepositoryContract> repositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public ConfigureAutomaticNotificationsUseCase get() {
        return newInstance(repositoryProvider.get(), dispatcherProvider.get());
    }

    public static ConfigureAutomaticNotificationsUseCase_Factory create(Provider<NotificationsRepositoryContract> repositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
        return new ConfigureAutomaticNotificationsUseCase_Factory(repositoryProvider, dispatcherProvider);
    }

    /**
     * Builds the use case directly from objects already at hand, keeping the
     * repository-then-dispatcher order.
     */
    public static ConfigureAutomaticNotificationsUseCase newInstance(NotificationsRepositoryContract repository, CoroutineDispatcher dispatcher) {
        return new ConfigureAutomaticNotificationsUseCase(repository, dispatcher);
    }
}
