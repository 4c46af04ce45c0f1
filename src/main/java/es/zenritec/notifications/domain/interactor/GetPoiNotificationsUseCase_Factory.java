/*
 * Wires GetPoiNotificationsUseCase from two providers: the notifications repository contract and
 * the coroutine dispatcher. create returns a fresh factory around them, and each get resolves both
 * providers and constructs a new use case through newInstance.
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
public final class GetPoiNotificationsUseCase_Factory implements Factory<GetPoiNotificationsUseCase> {
    /**
     * Stored unresolved; the provider decides whether repeated gets share one repository.
     */
    private final Provider<NotificationsRepositoryContract> repositoryProvider;

    private final Provider<CoroutineDispatcher> dispatcherProvider;

    private GetPoiNotificationsUseCase_Factory(Provider<NotificationsRepositoryContract> repositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * If either provider throws, the exception escapes and no use case is made; the dispatcher
     * provider is not called when the repository provider fails.
     */
    @Override
    public GetPoiNotificationsUseCase get() {
        return newInstance(repositoryProvider.get(), dispatcherProvider.get());
    }

    public static GetPoiNotificationsUseCase_Factory create(Provider<NotificationsRepositoryContract> repositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
        return new GetPoiNotificationsUseCase_Factory(repositoryProvider, dispatcherProvider);
    }

    public static GetPoiNotificationsUseCase newInstance(NotificationsRepositoryContract repository, CoroutineDispatcher dispatcher) {
        return new GetPoiNotificationsUseCase(repository, dispatcher);
    }
}
