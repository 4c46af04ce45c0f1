/*
 * Emits the caught throwable as a single error response, converted inside the repository scope,
 * for single-notification removal.
 */
package es.zenritec.notifications.data.repository

import es.zenritec.core.domain.helper.DataResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DataResponse<Boolean>>.removeNotificationCatch(
  repository: NotificationRepository,
  e: Throwable
) {
  with(repository) {
    emit(e.toErrorResponse())
  }
}
