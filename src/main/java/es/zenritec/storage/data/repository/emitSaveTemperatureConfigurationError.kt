/*
 * Reports a failure to the collector by emitting BaseRepository.toErrorResponse of the exception
 * in place of a Boolean success response.
 */
package es.zenritec.storage.data.repository

import es.zenritec.core.data.repository.BaseRepository
import es.zenritec.core.domain.helper.DataResponse
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<DataResponse<Boolean>>.emitSaveTemperatureConfigurationError(exception: Throwable) =
    emit(BaseRepository.toErrorResponse(exception))
