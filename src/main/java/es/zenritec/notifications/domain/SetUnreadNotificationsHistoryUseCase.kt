package es.zenritec.notifications.domain

import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher

internal class SetUnreadNotificationsHistoryUseCase(
    private val repository: NotificationsRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {
    suspend fun setUnreadNotificationsHistory(
        notificationTypes: ArrayList<String>,
        subscriber: Subscriber<Unit>
    ) {
        // The list goes to setUnreadNotificationsHistory, which runs as an argument before execute and the
        // subscriber see its result.
        subscribe(repository.setUnreadNotificationsHistory(notificationTypes), subscriber)
    }
}
