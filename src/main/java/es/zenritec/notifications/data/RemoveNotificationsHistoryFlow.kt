/*
 * Deletes the given ids from the notification history DAO and then emits a true data response, so
 * success means the delete returned without throwing.
 */
package es.zenritec.notifications.data

import es.zenritec.core.domain.helper.DataResponse
import kotlinx.coroutines.flow.FlowCollector

internal class RemoveNotificationsHistoryFlow(
    private val repository: NotificationRepository,
    private val notificationIds: List<String>
) {
    suspend operator fun invoke(collector: FlowCollector<DataResponse<Boolean>>) {
        // The list is passed as given, so an exception from the DAO skips the emit and propagates
        // to the caller.
        repository.notificationHistoryDao.deleteNotifications(notificationIds)
        val notification = repository.toDataResponse(true)
        collector.emit(notification)
    }
}
