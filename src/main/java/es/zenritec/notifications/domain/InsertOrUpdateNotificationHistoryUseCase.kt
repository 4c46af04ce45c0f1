/*
 * Sends one NotificationHistory to the repository's insert-or-update operation and passes the
 * resulting flow, with the caller's subscriber, to the base use case's subscribe.
 */
package es.zenritec.notifications.domain

import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import es.zenritec.notifications.domain.model.NotificationHistory
import kotlinx.coroutines.CoroutineDispatcher

class InsertOrUpdateNotificationHistoryUseCase(
    private val notificationsRepositoryContract: NotificationsRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {

    /**
     * The subscriber is typed Any?, so whoever supplies it must know what the repository emits for
     * this call.
     */
    suspend fun insertOrUpdateNotificationHistory(notificationHistory: NotificationHistory,subscriber: Subscriber<Any?>){
        subscribe(notificationsRepositoryContract.insertOrUpdateNotificationHistory(notificationHistory),subscriber)
    }
}
