package es.zenritec.storage.data.repository

import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.Poi
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DataResponse<Boolean>>.emitSaveManualPoi(
    repository: ConfigurationRepository,
    poi: Poi,
) {
    // The poi is stored first, then its id is recorded as manual.
    repository.savePoi(poi, 900)
    // Stores the poi id as the manual poi in preferences
    val status = repository.configurationApi.savePoi(poi.id)
    // Emits the status of the id save as success.
    emit(DataResponse.SuccessResponse(status))
}
