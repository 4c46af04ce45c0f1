/*
 * Builds NotificationsHistoryViewModel for Dagger from seven providers: a configuration use case,
 * a history display mapper and five history use cases. create stores the providers, and get pulls
 * one value from each per call. It hands the values positionally to newInstance, which calls the
 * constructor. No instance is kept, so each get returns a fresh view model.
 */
package es.zenritec.notifications.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;
import es.zenritec.notifications.presentation.mapper.NotificationHistoryDisplayMapper;
import es.zenritec.notifications.domain.interactor.GetNotificationHistoryUseCase;
import es.zenritec.notifications.domain.interactor.SetSeenItNotificationsHistoryUseCase;
import es.zenritec.notifications.domain.interactor.SetReadNotificationsHistoryUseCase;
import es.zenritec.notifications.domain.interactor.SetUnreadNotificationsHistoryUseCase;
import es.zenritec.notifications.domain.interactor.RemoveNotificationsHistoryUseCase;

/**
 * Empty qualifier and scope metadata: none of the seven dependencies is qualified, and the binding
 * is unscoped.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class NotificationsHistoryViewModel_Factory implements Factory<NotificationsHistoryViewModel> {
    /**
     * Fields follow constructor-argument order, which get and both static methods rely on.
     */
    private final Provider<ConfigurationUseCase> configurationUseCaseProvider;

    private final Provider<NotificationHistoryDisplayMapper> displayMapperProvider;

    private final Provider<GetNotificationHistoryUseCase> getNotificationHistoryUseCaseProvider;

    /**
     * The seen-it, read and unread providers have the same shape but distinct types. Swapping them
     * in newInstance fails to compile unless one type extends another.
     */
    private final Provider<SetSeenItNotificationsHistoryUseCase> setSeenItNotificationsHistoryUseCaseProvider;

    private final Provider<SetReadNotificationsHistoryUseCase> setReadNotificationsHistoryUseCaseProvider;

    private final Provider<SetUnreadNotificationsHistoryUseCase> setUnreadNotificationsHistoryUseCaseProvider;

    private final Provider<RemoveNotificationsHistoryUseCase> removeNotificationsHistoryUseCaseProvider;

    /**
     * Private, reached only through create. It stores providers without resolving any, so nothing
     * is built until get.
     */
    private NotificationsHistoryViewModel_Factory(Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<NotificationHistoryDisplayMapper> displayMapperProvider, Provider<GetNotificationHistoryUseCase> getNotificationHistoryUseCaseProvider, Provider<SetSeenItNotificationsHistoryUseCase> setSeenItNotificationsHistoryUseCaseProvider, Provider<SetReadNotificationsHistoryUseCase> setReadNotificationsHistoryUseCaseProvider, Provider<SetUnreadNotificationsHistoryUseCase> setUnreadNotificationsHistoryUseCaseProvider, Provider<RemoveNotificationsHistoryUseCase> removeNotificationsHistoryUseCaseProvider) {
        this.configurationUseCaseProvider = configurationUseCaseProvider;
        this.displayMapperProvider = displayMapperProvider;
        this.getNotificationHistoryUseCaseProvider = getNotificationHistoryUseCaseProvider;
        this.setSeenItNotificationsHistoryUseCaseProvider = setSeenItNotificationsHistoryUseCaseProvider;
        this.setReadNotificationsHistoryUseCaseProvider = setReadNotificationsHistoryUseCaseProvider;
        this.setUnreadNotificationsHistoryUseCaseProvider = setUnreadNotificationsHistoryUseCaseProvider;
        this.removeNotificationsHistoryUseCaseProvider = removeNotificationsHistoryUseCaseProvider;
    }

    @Override
    public final NotificationsHistoryViewModel get() {
        // One lookup per provider per call, seven in all. For example, two calls give two separate
        // view models from fourteen lookups.
        return newInstance(configurationUseCaseProvider.get(), displayMapperProvider.get(), getNotificationHistoryUseCaseProvider.get(), setSeenItNotificationsHistoryUseCaseProvider.get(), setReadNotificationsHistoryUseCaseProvider.get(), setUnreadNotificationsHistoryUseCaseProvider.get(), removeNotificationsHistoryUseCaseProvider.get());
    }

    /**
     * Static entry for obtaining the factory. The arguments must follow the field order.
     */
    public static NotificationsHistoryViewModel_Factory create(Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<NotificationHistoryDisplayMapper> displayMapperProvider, Provider<GetNotificationHistoryUseCase> getNotificationHistoryUseCaseProvider, Provider<SetSeenItNotificationsHistoryUseCase> setSeenItNotificationsHistoryUseCaseProvider, Provider<SetReadNotificationsHistoryUseCase> setReadNotificationsHistoryUseCaseProvider, Provider<SetUnreadNotificationsHistoryUseCase> setUnreadNotificationsHistoryUseCaseProvider, Provider<RemoveNotificationsHistoryUseCase> removeNotificationsHistoryUseCaseProvider) {
        return new NotificationsHistoryViewModel_Factory(configurationUseCaseProvider, displayMapperProvider, getNotificationHistoryUseCaseProvider, setSeenItNotificationsHistoryUseCaseProvider, setReadNotificationsHistoryUseCaseProvider, setUnreadNotificationsHistoryUseCaseProvider, removeNotificationsHistoryUseCaseProvider);
    }

    /**
     * Constructs the view model from ready dependencies, bypassing providers, so it can also be
     * called by hand with the seven arguments in constructor order.
     */
    public static NotificationsHistoryViewModel newInstance(ConfigurationUseCase configurationUseCase, NotificationHistoryDisplayMapper displayMapper, GetNotificationHistoryUseCase getNotificationHistoryUseCase, SetSeenItNotificationsHistoryUseCase setSeenItNotificationsHistoryUseCase, SetReadNotificationsHistoryUseCase setReadNotificationsHistoryUseCase, SetUnreadNotificationsHistoryUseCase setUnreadNotificationsHistoryUseCase, RemoveNotificationsHistoryUseCase removeNotificationsHistoryUseCase) {
        return new NotificationsHistoryViewModel(configurationUseCase, displayMapper, getNotificationHistoryUseCase, setSeenItNotificationsHistoryUseCase, setReadNotificationsHistoryUseCase, setUnreadNotificationsHistoryUseCase, removeNotificationsHistoryUseCase);
    }
}
