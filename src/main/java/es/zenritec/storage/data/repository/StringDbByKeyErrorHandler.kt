/*
 * Handles exceptions in the string-by-key flow by emitting whatever error response
 * BaseRepository.toErrorResponse builds from them.
 */
package es.zenritec.storage.data.repository

import es.zenritec.core.data.repository.BaseRepository
import es.zenritec.core.domain.helper.DataResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DataResponse<String>>.onStringDBByKeyError(throwable: Throwable) {
    this.emit(BaseRepository.toErrorResponse(throwable))
}
