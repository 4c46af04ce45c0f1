/*
 * Offers two removal calls, each handing one repository removal flow and the caller's subscriber
 * to the base use case's subscribe.
 */
package es.zenritec.notifications.domain

import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher

class RemoveNotificationUseCase(
    private val notificationsRepositoryContract: NotificationsRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {

    /**
     * type is passed as the repository's poiId argument and status as its notificationType.
     */
    suspend fun removeNotificationStatus(type: String, status: String,subscriber: Subscriber<Any?>){
        subscribe(notificationsRepositoryContract.removeNotification(type,status),subscriber)
    }

    /**
     * key is passed as the notificationType argument of removeGeoNotification.
     */
    suspend fun removeGeoNotificationStatus(key: String,subscriber: Subscriber<Any?>){
        subscribe(notificationsRepositoryContract.removeGeoNotification(key),subscriber)
    }
}
