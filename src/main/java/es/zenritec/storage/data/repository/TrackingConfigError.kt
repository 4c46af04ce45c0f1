/*
 * Converts the given throwable with BaseRepository.toErrorResponse and emits the result on a
 * LocationTracking response collector.
 */
package es.zenritec.storage.data.repository

import es.zenritec.core.data.repository.BaseRepository
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.LocationTracking
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<DataResponse<LocationTracking>>.emitTrackingConfigError(
    error: Throwable,
) {
    val errorResponse = BaseRepository.toErrorResponse(error)
    emit(value = errorResponse)
}
