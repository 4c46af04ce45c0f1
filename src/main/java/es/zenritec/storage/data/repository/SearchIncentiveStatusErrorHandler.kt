/*
 * Emits a single error response for the search incentive flow, leaving the conversion of the
 * caught throwable to BaseRepository.toErrorResponse.
 */
package es.zenritec.storage.data.repository

import es.zenritec.core.data.repository.BaseRepository
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.SearchIncentiveStatus
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DataResponse<SearchIncentiveStatus>>.onSearchIncentiveStatusError(
    throwable: Throwable
) {
    this.emit(BaseRepository.toErrorResponse(throwable))
}
