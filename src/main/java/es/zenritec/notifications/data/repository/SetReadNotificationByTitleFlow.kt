/*
 * Wraps the single titles string in a one-element list for the history DAO's updateAll, then emits
 * true as success.
 */
package es.zenritec.notifications.data.repository

import es.zenritec.core.domain.helper.DataResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DataResponse<Boolean>>.setReadNotificationByTitleFlow(
  repository: NotificationRepository,
  titles: String
) {
  repository.notificationHistoryDao.updateAll(listOf(titles))
  with(repository) {
    emit(true.successResponse())
  }
}
