/*
 * Emits the repository's error response built from the given throwable into a flow of Boolean geo
 * notification responses.
 */
package es.zenritec.notifications.data

import es.zenritec.core.domain.helper.DataResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DataResponse<Boolean>>.emitGeoPoiNotificationError(
    repository: NotificationRepository,
    error: Throwable
) {
    emit(repository.toErrorResponse(error))
}
