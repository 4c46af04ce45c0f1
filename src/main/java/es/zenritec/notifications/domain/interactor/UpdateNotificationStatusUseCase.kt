package es.zenritec.notifications.domain.interactor

import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.core.domain.model.Poi
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import es.zenritec.coretemp.presentation.model.NotificationsConfigTypes
import es.zenritec.notifications.domain.contract.NotificationsRepositoryContract
import kotlinx.coroutines.CoroutineDispatcher

class UpdateNotificationStatusUseCase(
    private val notificationsRepositoryContract: NotificationsRepositoryContract,
    dispatcher: CoroutineDispatcher,
) : BaseUseCase(dispatcher) {

    /**
     * This overload calls getPoiNotificationEnabled for the given POI, not an update method of the
     * repository.
     */
    suspend fun updateNotificationStatus(poi: Poi, subscriber: Subscriber<NotificationPoi>) {
        subscribe(notificationsRepositoryContract.getPoiNotificationEnabled(poi), subscriber)
    }

    /**
     * The subscriber type is nullable here, so it must handle a null NotificationPoi from
     * updateAutomaticNotifications.
     */
    suspend fun updateNotificationStatus(
        types: NotificationsConfigTypes,
        isNotificationAutomatic: Boolean,
        items: ArrayList<NotificationPoi>,
        subscriber: Subscriber<NotificationPoi?>
    ) {
        subscribe(notificationsRepositoryContract.updateAutomaticNotifications( types, isNotificationAutomatic, items), subscriber)
    }

    /**
     * Calls getNotificationsStatus with no arguments. The name mentions geo, but no location is
     * passed in.
     */
    suspend fun updateNotificationsGeoStatus(subscriber: Subscriber<NotificationsStatus>) {
        subscribe(notificationsRepositoryContract.getNotificationsStatus(), subscriber)
    }
}
