/*
 * Builds the bookmarked POIs that have the given notification type and flags which of them carry a
 * rain notification. It then emits the list with the rain-flagged POIs first. Stored rows become
 * domain POIs using the configured country id, and each POI is matched back to its row by id.
 */
package es.zenritec.notifications.data

import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.Poi
import es.zenritec.notifications.domain.model.PoiNotification
import es.zenritec.storage.data.model.PoiNotificationDbData
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DataResponse<List<PoiNotification>>>.emitPoiNotificationsByType(
    outerRepository: NotificationRepository,
    notificationType: String
) {
    val poiNotifications: List<PoiNotificationDbData> =
        outerRepository.notificationDao.getBookmarkedPoisWithNotificationType(notificationType).orEmpty()
    val countryId: String? =
        outerRepository.configurationApi.getString("CONFIG_COUNTRY_ID")

    // Rows whose conversion returns null are dropped, so this list can be shorter than the rows.
    val poiList: List<Poi> =
        poiNotifications.mapNotNull { item ->
            outerRepository.poiFromDb(
                poiDb = item.poi,
                isNotificationsEnabled = true,
                countryId = countryId
            )
        }

    val poiNotificationList: MutableList<PoiNotification> =
        poiList.map { poi ->
            val withRainNotification: Boolean = poiNotifications
                .find { it.poi.id == poi.id }
                ?.rainNotification
                .isNullOrEmpty().not()

            PoiNotification(
                poi = poi,
                hasRainNotification = withRainNotification
            )
        }.toMutableList()

    // POIs with an active notification go first
    if (poiNotificationList.count() > 1) {
        // False sorts before true, so rain-flagged POIs come first; sortBy is stable and keeps the
        // DAO order within each group.
        poiNotificationList.sortBy { !it.hasRainNotification }
    }
    emit(outerRepository.toDataResponse(data = poiNotificationList))
}
