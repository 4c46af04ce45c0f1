/*
 * Runs a one-time notification setup guarded by the persistent flag AUTOMATIC_NOTIFICATIONS_2,
 * emitting true when the three config types were processed now and false when the flag was already
 * set.
 */
package es.zenritec.notifications.data.repository

import es.zenritec.core.data.repository.BaseRepository
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.coretemp.presentation.model.NotificationsConfigTypes
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<DataResponse<Boolean>>.configureAutomaticNotifications2(repository: NotificationRepository) {
    val wasUpdated = repository.configurationApi.sharedPreferencesHelper.
        getPersistentPrefValue("AUTOMATIC_NOTIFICATIONS_2", false)

    if (wasUpdated) {
        emit(BaseRepository.successResponse(false))
        return
    }

    repository.getPoiNotificationAndSaveEnabled(NotificationsConfigTypes.PRECIPITATIONS)
    repository.getPoiNotificationAndSaveEnabled(NotificationsConfigTypes.WARNINGS)
    repository.getPoiNotificationAndSaveEnabled(NotificationsConfigTypes.POLLEN)

    // The flag is set only after all three calls return, so a throw in one leaves it unset and the
    // setup runs again.
    repository.configurationApi.sharedPreferencesHelper.setPersistentPrefValue(
        "AUTOMATIC_NOTIFICATIONS_2", true
    )

    emit(BaseRepository.successResponse(true))
}
