/*
 * Converts a notification-removal failure into the repository's error response and emits it, so
 * collectors receive an error value.
 */
package es.zenritec.notifications.data

import es.zenritec.core.domain.helper.DataResponse
import kotlinx.coroutines.flow.FlowCollector

internal class RemoveNotificationErrorFlow(
    private val repository: NotificationRepository
) {
    suspend operator fun invoke(
        collector: FlowCollector<DataResponse<Boolean>>,
        error: Throwable
    ) {
        collector.emit(repository.toErrorResponse(error))
    }
}
