package es.zenritec.storage.data.repository

import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.Poi
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the message of [error] as an error response.
 */
private suspend fun FlowCollector<DataResponse<Poi>>.getManualPoiErrorCollector(error: Throwable) {
    // message can be null, so the error may carry no text.
    this.emit(DataResponse.ErrorResponse(BaseError.DefaultError(error.message)))
}
