/*
 * Removes one Poi notification through updateOrRemoveLogic with forceUpdate set, then emits its
 * Boolean result.
 */
package es.zenritec.notifications.data.repository

import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.Poi
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DataResponse<Boolean>>.removeNotificationFlow(
  repository: NotificationRepository,
  notification: Poi
) {
  val removed = repository.updateOrRemoveLogic(notification, forceUpdate = true)
  with(repository) {
    // A false result is still wrapped by successResponse, not turned into an error.
    emit(removed.successResponse())
  }
}
