/*
 * Produces GetNotificationHistoryUseCase objects that need a notifications repository contract and
 * a coroutine dispatcher. The factory keeps one provider for each, and get asks both for a value,
 * repository then dispatcher, and hands them to newInstance, so each call yields a new use case.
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
public final class GetNotificationHistoryUseCase_Factory implements Factory<GetNotificationHistoryUseCase> {
    /**
     * Set once by the private constructor and never replaced.
     */
    private final Provider<NotificationsRepositoryContract> repositoryProvider;

    private final Provider<CoroutineDispatcher> dispatcherProvider;

    private GetNotificationHistoryUseCase_Factory(Provider<NotificationsRepositoryContract> repositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * The provider calls happen on every request; nothing is cached in the factory.
     */
    @Override
    public GetNotificationHistoryUseCase get() {
        return newInstance(repositoryProvider.get(), dispatcherProvider.get());
    }

    public static GetNotificationHistoryUseCase_Factory create(Provider<NotificationsRepositoryContract> repositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
        return new GetNotificationHistoryUseCase_Factory(repositoryProvider, dispatcherProvider);
    }

    /**
     * Static, so callers that hold both objects can skip the providers.
     */
    public static GetNotificationHistoryUseCase newInstance(NotificationsRepositoryContract repository, CoroutineDispatcher dispatcher) {
        return new GetNotificationHistoryUseCase(repository, dispatcher);
    }
}
