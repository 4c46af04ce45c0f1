/*
 * Wraps a failure from the permission incentive flow in BaseRepository's error response and emits
 * it to the collector.
 */
package es.zenritec.storage.data.repository

import es.zenritec.core.data.repository.BaseRepository
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.IncentiveData
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<DataResponse<IncentiveData>>.emitPermissionIncentiveError(
    error: Throwable,
) {
    emit(value = BaseRepository.toErrorResponse(error))
}
