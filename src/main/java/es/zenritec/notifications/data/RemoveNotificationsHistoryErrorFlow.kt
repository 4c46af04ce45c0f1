/*
 * Turns a failure while deleting history entries into the repository's error response and emits it
 * for the collector.
 */
package es.zenritec.notifications.data

import es.zenritec.core.domain.helper.DataResponse
import kotlinx.coroutines.flow.FlowCollector

internal class RemoveNotificationsHistoryErrorFlow(
    private val repository: NotificationRepository
) {
    suspend operator fun invoke(
        collector: FlowCollector<DataResponse<Boolean>>,
        error: Throwable
    ) {
        collector.emit(repository.toErrorResponse(error))
    }
}
