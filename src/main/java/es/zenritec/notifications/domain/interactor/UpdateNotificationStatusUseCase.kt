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

class UpdateNotificationStatusUseCase @Inject constructor(
    private val notificationsRepositoryContract: NotificationsRepositoryContract,
    dispatcher: CoroutineDispatcher,
) : BaseUseCase(dispatcher) {

    /**
     * Turns the notifications of one location on.
     */
    suspend fun updateNotificationStatus(poi: Poi, subscriber: Subscriber<Any?>) {
        subscribe(notificationsRepositoryContract.updateNotification(poi).map { it.getOrThrow() }, subscriber)
    }

    /**
     * Turns the notification [types] on for the given locations; [current] carries the geo flag.
     */
    suspend fun updateNotificationStatus(
        types: NotificationsConfigTypes,
        current: Boolean,
        items: ArrayList<PoiNotification>,
        subscriber: Subscriber<Any?>
    ) {
        subscribe(notificationsRepositoryContract.updateNotifications(types, current, items).map { it.getOrThrow() }, subscriber)
    }

    /**
     * Turns the notifications that follow the device's location on.
     */
    suspend fun updateNotificationsGeoStatus(subscriber: Subscriber<Any?>) {
        subscribe(notificationsRepositoryContract.updateGeoNotifications().map { it.getOrThrow() }, subscriber)
    }
}
