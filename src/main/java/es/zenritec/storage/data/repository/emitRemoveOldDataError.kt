/*
 * Emits a throwable as an error response, built by BaseRepository.toErrorResponse, to a
 * DataResponse<Unit> collector.
 */
package es.zenritec.storage.data.repository

import es.zenritec.core.data.repository.BaseRepository
import es.zenritec.core.domain.helper.DataResponse
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<DataResponse<Unit>>.emitRemoveOldDataError(exception: Throwable) =
    emit(BaseRepository.toErrorResponse(exception))
