package es.zenritec.notifications.domain

import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher

internal class SetReadNotificationsHistoryUseCase(
    private val repository: NotificationsRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {
    suspend fun setReadNotificationsHistory(
        notificationsHistory: List<String>,
        subscriber: Subscriber<Unit>
    ) {
        // setReadNotificationsHistory runs as an argument before execute starts, and execute then
        // receives its result with the subscriber.
        subscribe(repository.setReadNotificationsHistory(notificationsHistory), subscriber)
    }
}
