/*
 * Turns the given throwable into BaseRepository's error response and emits it on a Boolean
 * response collector.
 */
package es.zenritec.storage.data.repository

import es.zenritec.core.data.repository.BaseRepository
import es.zenritec.core.domain.helper.DataResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<DataResponse<Boolean>>.emitRemoveManualPoiError(
    error: Throwable,
) {
    emit(value = BaseRepository.toErrorResponse(error))
}
