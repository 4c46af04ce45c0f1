/*
 * Wraps a throwable from geo-notification removal into the repository's error response and emits
 * it to the waiting collector.
 */
package es.zenritec.notifications.data

import es.zenritec.core.domain.helper.DataResponse
import kotlinx.coroutines.flow.FlowCollector

internal class RemoveGeoNotificationErrorFlow(
    private val repository: NotificationRepository
) {
    suspend operator fun invoke(
        collector: FlowCollector<DataResponse<Boolean>>,
        error: Throwable
    ) {
        collector.emit(repository.toErrorResponse(error))
    }
}
