package es.zenritec.notifications.domain.interactor

import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.core.domain.model.Poi
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import es.zenritec.coretemp.presentation.model.NotificationsConfigTypes
import es.zenritec.notifications.domain.contract.NotificationsRepositoryContract
import kotlinx.coroutines.CoroutineDispatcher

class RemoveNotificationUseCase(
    private val repository: NotificationsRepositoryContract,
    dispatcher: CoroutineDispatcher,
) : BaseUseCase(dispatcher) {

    /**
     * Calls clearNotificationHistory with no location argument, so nothing here limits the
     * clearing to geo entries.
     */
    suspend fun removeAllGeoNotificationsStatus(subscriber: Subscriber<Any>) =
        subscribe(repository.clearNotificationHistory(), subscriber)

    suspend fun removeNotificationStatus(
        type: NotificationsConfigTypes,
        status: Boolean,
        categoryDisabled: ArrayList<String>,
        subscriber: Subscriber<Any>,
    ) = subscribe(repository.setNotificationsConfig(type, status, categoryDisabled), subscriber)

    /**
     * Hands the whole Poi to togglePoiNotification; no status flag is passed on this path.
     */
    suspend fun removeAllNotificationStatus(poi: Poi, subscriber: Subscriber<Any>) =
        subscribe(repository.togglePoiNotification(poi), subscriber)

}
