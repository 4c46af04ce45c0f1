package es.zenritec.storage.data.repository

import es.zenritec.core.data.repository.BaseRepository
import es.zenritec.core.domain.helper.DataResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Bodies of the flow built by [ConfigurationRepository.updateLocationTrackingFlow]:
 * stores the values and emits a success response, or emits an error response on failure.
 */
internal suspend fun FlowCollector<DataResponse<Unit>>.emitLocationTracking(
    repository: ConfigurationRepository,
    locationId: String,
    trackingState: String,
) {
    // Storing comes first, so success is emitted only once the values are saved. If storeValue
    // throws, no success response goes out.
    repository.storeValue(locationId, trackingState)
    emit(BaseRepository.successResponse(Unit))
}

/**
 * Turns any failure into an error response, so collectors never see the exception itself.
 */
internal suspend fun FlowCollector<DataResponse<Unit>>.emitLocationTrackingError(error: Throwable) {
    emit(BaseRepository.toErrorResponse(error))
}
