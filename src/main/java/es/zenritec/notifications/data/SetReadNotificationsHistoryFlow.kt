/*
 * Marks the given history entries as read through the DAO, then emits a true data response to the
 * collector once that call returns.
 */
package es.zenritec.notifications.data

import es.zenritec.core.domain.helper.DataResponse
import kotlinx.coroutines.flow.FlowCollector

internal class SetReadNotificationsHistoryFlow(
    private val repository: NotificationRepository,
    private val notificationIds: List<String>
) {
    suspend operator fun invoke(collector: FlowCollector<DataResponse<Boolean>>) {
        // The result is true whenever this returns; a throwing DAO call skips the emit and
        // propagates instead.
        repository.notificationHistoryDao.markAsRead(notificationIds)
        val notification = repository.toDataResponse(true)
        collector.emit(notification)
    }
}
