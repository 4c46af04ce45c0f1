/*
 * Removes notifications of one config type by passing the supplied list to buildUpdateEntities
 * with forceUpdate set, then emits the Boolean result as a success response.
 */
package es.zenritec.notifications.data.repository

import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.coretemp.presentation.model.NotificationsConfigTypes
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DataResponse<Boolean>>.removeNotificationsFlow(
  repository: NotificationRepository,
  poiType: NotificationsConfigTypes,
  showNotif: Boolean,
  automaticNotificationList: List<CurrentWeatherBaseBean>
) {
  val removed = repository.buildUpdateEntities(
    poiType = poiType,
    matchPoiType = showNotif,
    sectionsNotifications = automaticNotificationList,
    forceUpdate = true
  )
  with(repository) {
    emit(removed.successResponse())
  }
}
