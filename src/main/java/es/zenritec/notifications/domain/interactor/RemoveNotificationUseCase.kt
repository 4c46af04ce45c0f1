package es.zenritec.notifications.domain.interactor

import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.core.domain.model.Poi
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import es.zenritec.coretemp.presentation.model.NotificationsConfigTypes
import es.zenritec.notifications.domain.contract.NotificationsRepositoryContract
import es.zenritec.notifications.domain.model.PoiNotification
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class RemoveNotificationUseCase @Inject constructor(
    private val repository: NotificationsRepositoryContract,
    dispatcher: CoroutineDispatcher,
) : BaseUseCase(dispatcher) {

    /**
     * Removes the notifications of every stored location that followed the device's location.
     */
    suspend fun removeAllGeoNotificationsStatus(subscriber: Subscriber<Any?>) =
        subscribe(repository.removeAllGeoNotifications().map { it.getOrThrow() }, subscriber)

    /**
     * Turns the notification [type] off for the given locations; [current] carries the geo flag.
     */
    suspend fun removeNotificationStatus(
        type: NotificationsConfigTypes,
        current: Boolean,
        notifications: ArrayList<PoiNotification>,
        subscriber: Subscriber<Any?>,
    ) = subscribe(repository.removeNotifications(type, current, notifications).map { it.getOrThrow() }, subscriber)

    /**
     * Turns every notification of one location off.
     */
    suspend fun removeAllNotificationStatus(poi: Poi, subscriber: Subscriber<Any?>) =
        subscribe(repository.removeNotification(poi).map { it.getOrThrow() }, subscriber)

}
