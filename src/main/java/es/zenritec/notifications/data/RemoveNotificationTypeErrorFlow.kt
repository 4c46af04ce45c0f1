/*
 * Maps a throwable from removing a notification type into the repository's error response and
 * emits it to the collector.
 */
package es.zenritec.notifications.data

import es.zenritec.core.domain.helper.DataResponse
import kotlinx.coroutines.flow.FlowCollector

internal class RemoveNotificationTypeErrorFlow(
    private val repository: NotificationRepository
) {
    suspend operator fun invoke(collector: FlowCollector<DataResponse<Boolean>>, error: Throwable) {
        collector.emit(repository.toErrorResponse(error))
    }
}
