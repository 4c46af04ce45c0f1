/*
 * Emits the repository's error response for a failure while loading notification history, typed to
 * match the flow of history entry lists.
 */
package es.zenritec.notifications.data

import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.notifications.domain.model.NotificationHistory
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DataResponse<List<NotificationHistory>>>.emitNotificationsHistoryError(
    repository: NotificationRepository,
    error: Throwable
) {
    emit(repository.toErrorResponse(error))
}
