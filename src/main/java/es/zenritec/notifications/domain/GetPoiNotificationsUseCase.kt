/*
 * Groups four queries about point-of-interest notifications. Each method asks
 * NotificationsRepositoryContract for one result and hands it, with the caller's subscriber, to
 * BaseUseCase.subscribe. Two methods take a notification type string. The other two take only the
 * subscriber and query geo tracking status and the geo notification count.
 */
package es.zenritec.notifications.domain

import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher

class GetPoiNotificationsUseCase(
    private val notificationsRepositoryContract: NotificationsRepositoryContract,
    dispatcher: CoroutineDispatcher,
) : BaseUseCase(dispatcher) {

    suspend fun getPoiNotificationByType(
        type: String,
        subscriber: Subscriber<*>
    ) {
        subscribe(notificationsRepositoryContract.getPoiNotificationByType(type), subscriber)
    }

    /**
     * The same type string is read through a separate geo status call rather than
     * getPoiNotificationByType.
     */
    suspend fun getGeoPoiNotificationByType(
        type: String,
        subscriber: Subscriber<*>
    ) {
        subscribe(notificationsRepositoryContract.getGeoPoiNotificationByType(type), subscriber)
    }

    suspend fun hasGeoNotificationEnabled(
        subscriber: Subscriber<*>
    ) {
        // This method is named hasGeoNotificationEnabled, but the repository method behind it is
        // isGeoPoiNotificationTracking.
        subscribe(notificationsRepositoryContract.isGeoPoiNotificationTracking(), subscriber)
    }

    suspend fun howManyGeoNotifications(subscriber: Subscriber<*>) {
        // Runs howManyGeoNotifications and sends its result to the subscriber.
        subscribe(notificationsRepositoryContract.howManyGeoNotifications(), subscriber)
    }
}
