/*
 * Lets a NotificationRepository flow emit a throwable as a DataResponse error value rather than
 * rethrowing it.
 */
package es.zenritec.notifications.data

import es.zenritec.core.domain.helper.DataResponse
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun NotificationRepository.handleTopicsSubscriptionError(
    collector: FlowCollector<DataResponse<Boolean>>,
    e: Throwable
) {
    collector.emit(toErrorResponse(e))
}
