/*
 * Wraps a throwable into one error response on the boolean collector, passing the failure
 * downstream as data rather than rethrowing it.
 */
package es.zenritec.storage.data.repository

import es.zenritec.core.data.repository.BaseRepository
import es.zenritec.core.domain.helper.DataResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits [error] as an error response.
 */
private suspend fun FlowCollector<DataResponse<Boolean>>.getBooleanDbByKeyErrorCollector(
    error: Throwable
) {
    this.emit(BaseRepository.toErrorResponse(error))
}
