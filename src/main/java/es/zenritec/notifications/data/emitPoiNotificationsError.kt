/*
 * Emits the repository's error response for a failure while loading POI notifications, typed to
 * match the flow of POI notification lists.
 */
package es.zenritec.notifications.data

import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.notifications.domain.model.PoiNotification
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DataResponse<List<PoiNotification>>>.emitPoiNotificationsError(
    repository: NotificationRepository,
    error: Throwable
) {
    emit(repository.toErrorResponse(error))
}
