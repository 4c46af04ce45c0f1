/*
 * Supplies GetUnreadNotificationCounterUseCase objects built from a notifications repository
 * contract and a coroutine dispatcher. Each factory made by create holds the two providers, and
 * every get resolves them in that order and passes both to newInstance, which returns a new use
 * case.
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
public final class GetUnreadNotificationCounterUseCase_Factory implements Factory<GetUnreadNotificationCounterUseCase> {
    /**
     * Both provider fields are final, so one factory always draws from the same two sources.
     */
    private final Provider<NotificationsRepositoryContract> repositoryProvider;

    private final Provider<CoroutineDispatcher> dispatcherProvider;

    /**
     * Private; factories are obtained through create.
     */
    private GetUnreadNotificationCounterUseCase_Factory(Provider<NotificationsRepositoryContract> repositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public GetUnreadNotificationCounterUseCase get() {
        return newInstance(repositoryProvider.get(), dispatcherProvider.get());
    }

    public static GetUnreadNotificationCounterUseCase_Factory create(Provider<NotificationsRepositoryContract> repositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
        return new GetUnreadNotificationCounterUseCase_Factory(repositoryProvider, dispatcherProvider);
    }

    /**
     * Can be called without a factory when the repository and dispatcher already exist.
     */
    public static GetUnreadNotificationCounterUseCase newInstance(NotificationsRepositoryContract repository, CoroutineDispatcher dispatcher) {
        return new GetUnreadNotificationCounterUseCase(repository, dispatcher);
    }
}
