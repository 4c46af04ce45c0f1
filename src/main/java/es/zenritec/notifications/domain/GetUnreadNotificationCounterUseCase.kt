/*
 * Asks the notifications repository for its unread-notification counter flow and hands that flow,
 * together with the caller's subscriber, to the base use case's subscribe.
 */
package es.zenritec.notifications.domain

import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher

class GetUnreadNotificationCounterUseCase(
    private val notificationsRepositoryContract: NotificationsRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {

    suspend fun getUnreadNotificationsCounter(subscriber: Subscriber<Any?>){
        subscribe(notificationsRepositoryContract.getUnreadNotificationsCounter(),subscriber)
    }
}
