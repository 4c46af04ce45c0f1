/*
 * Emits a success response whose payload is false to a DataResponse<Boolean> collector, doing no
 * other work.
 */
package es.zenritec.storage.data.repository

import es.zenritec.core.data.repository.BaseRepository
import es.zenritec.core.domain.helper.DataResponse
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<DataResponse<Boolean>>.emitSaveCompleteConfiguration() =
    emit(BaseRepository.successResponse(false))
