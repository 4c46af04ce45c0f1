/*
 * Looks up the stored geo notification for the given type through the repository's geo DAO,
 * decides whether it is enabled, and emits that flag as a data response.
 */
package es.zenritec.notifications.data

import es.zenritec.core.domain.extensions.isGeoPoiNotificationEnabled
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.storage.data.model.GeoNotificationDB
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DataResponse<Boolean>>.emitGeoPoiNotificationByType(
    repository: NotificationRepository,
    notificationType: String
) {
    val geoNotification: GeoNotificationDB? =
        repository.notificationGeoDao.findByType(notificationType)
    val isEnabled = isGeoPoiNotificationEnabled(geoNotification)

    emit(repository.toDataResponse(data = isEnabled))
}
