/*
 * Turns off geo notifications: if the filter finds enabled entries, it clears the "current"
 * bookmarks. Only when that succeeds does it store the geo flag as false, and it then emits the
 * outcome.
 */
package es.zenritec.notifications.data.repository

import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.coretemp.data.model.BookmarksEntity
import es.zenritec.coretemp.data.sections
import es.zenritec.notifications.data.extension.filterEnabledNotifications
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DataResponse<Boolean>>.removeAllGeoNotificationsFlow(
  repository: NotificationRepository
) {
  // Starts as true, so an empty filter result skips the update but still disables the flag and
  // reports success.
  var isSuccess = true
  val currentGeoNotifications = repository.configurationApi.filterEnabledNotifications(sections, false)
  if (currentGeoNotifications.isNotEmpty()) {
    // Clear the bookmarks of the current location
    val updatedGeoBookmarks =
      BookmarksEntity(title = "current", bookmarks = emptyList())
    isSuccess = repository.updateOrRemoveNotification(updatedGeoBookmarks)
  }

  // A failed update leaves the preference untouched and emits false.
  if (isSuccess) {
    repository.configurationApi.sharedPreferencesHelper.putBoolean(
      "IS_NOTIFICATION_GEO_ENABLED",
      false
    )
  }
  with(repository) {
    emit(isSuccess.successResponse())
  }
}
