/*
 * Emits the given throwable as an error response via BaseRepository.toErrorResponse, typed for a
 * flow of NotificationHistory lists.
 */
package es.zenritec.notifications.data.repository

import es.zenritec.core.data.repository.BaseRepository
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.notifications.domain.model.NotificationHistory
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<DataResponse<List<NotificationHistory>>>.getNotificationsHistory3(error: Throwable) {
    emit(BaseRepository.toErrorResponse(error))
}
