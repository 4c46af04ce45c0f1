/*
 * Writes the given NotificationHistory list through the DAO's insertAll, then emits true; a DAO
 * exception stops the flow before the emit.
 */
package es.zenritec.notifications.data.repository

import es.zenritec.core.domain.helper.DataResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DataResponse<Boolean>>.removeNotificationsHistoryFlow(
  repository: NotificationRepository,
  news: List<NotificationHistory>
) {
  repository.notificationHistoryDao.insertAll(news)
  with(repository) {
    emit(true.successResponse())
  }
}
