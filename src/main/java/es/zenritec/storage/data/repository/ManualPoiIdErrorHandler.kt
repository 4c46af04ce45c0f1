/*
 * Turns any exception from the manual POI id flow into an error response carrying the exception's
 * message, which may be null.
 */
package es.zenritec.storage.data.repository

import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.DataResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DataResponse<String>>.onManualPoiIdError(throwable: Throwable) {
    this.emit(
        DataResponse.ErrorResponse(
            error = BaseError.DefaultError(error = throwable.message)
        )
    )
}
