/*
 * Emits the given throwable as an error response via BaseRepository.toErrorResponse, typed for a
 * flow of PoiNotification lists.
 */
package es.zenritec.notifications.data.repository

import es.zenritec.core.data.repository.BaseRepository
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.notifications.domain.model.PoiNotification
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<DataResponse<List<PoiNotification>>>.getAllPoiNotification3(error: Throwable) {
    emit(BaseRepository.toErrorResponse(error))
}
