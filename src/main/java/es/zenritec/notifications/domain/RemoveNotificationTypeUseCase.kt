/*
 * Passes one id to the repository's removeNotificationType and hands the resulting flow, with the
 * caller's subscriber, to the base use case's subscribe.
 */
package es.zenritec.notifications.domain

import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher

class RemoveNotificationTypeUseCase(
    private val notificationsRepositoryContract: NotificationsRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {

    suspend fun removeNotificationType(id: String,subscriber: Subscriber<Any?>){
        subscribe(notificationsRepositoryContract.removeNotificationType(id),subscriber)
    }

}
