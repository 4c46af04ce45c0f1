/*
 * Turns a Throwable into the repository's error response and emits it once to the given
 * DataResponse<Boolean> collector.
 */
package es.zenritec.notifications.data.repository

import es.zenritec.core.domain.helper.DataResponse
import kotlinx.coroutines.flow.FlowCollector

internal class NotificationRepositorySetUnreadNotificationsHistoryErrorHandler(
    private val repository: NotificationRepository
) {
    /**
     * with(repository) puts the repository's member extension toErrorResponse in scope, so the
     * call compiles.
     */
    suspend operator fun invoke(collector: FlowCollector<DataResponse<Boolean>>, error: Throwable) =
        collector.emit(with(repository) { error.toErrorResponse() })
}
