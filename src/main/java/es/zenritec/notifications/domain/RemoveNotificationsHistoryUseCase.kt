/*
 * Sends a list of notification-history ids to the repository for removal and passes the resulting
 * flow, with the caller's subscriber, to the base use case's subscribe.
 */
package es.zenritec.notifications.domain

import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher

class RemoveNotificationsHistoryUseCase(
    private val notificationsRepositoryContract: NotificationsRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {

    /**
     * The list may hold null ids; it goes to the repository without filtering.
     */
    suspend fun removeNotificationsHistory(notifications: ArrayList<String?>,subscriber: Subscriber<Any?>){
        subscribe(notificationsRepositoryContract.removeNotificationsHistory(notifications),subscriber)
    }
}
