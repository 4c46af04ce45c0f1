/*
 * Error-path counterpart for int lookups by key: wraps the throwable as one error response instead
 * of the -1 fallback.
 */
package es.zenritec.storage.data.repository

import es.zenritec.core.data.repository.BaseRepository
import es.zenritec.core.domain.helper.DataResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits [error] as an error response.
 */
private suspend fun FlowCollector<DataResponse<Int>>.getIntDbByKeyErrorCollector(
    error: Throwable
) {
    this.emit(BaseRepository.toErrorResponse(error))
}
