/*
 * Normalises a wind unit, writes it into the stored configuration, or into a new one when none
 * exists, and emits the save status as a success response.
 */
package es.zenritec.storage.data.repository

import es.zenritec.core.data.repository.BaseRepository
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.storage.data.model.entity.ConfigurationEntity
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<DataResponse<Boolean>>.emitSaveWindConfiguration(
    repository: ConfigurationRepository,
    fullUnit: String?
) {
    val configurationApi = repository.configurationApi
    // Only exact "ms", "mph" or "kt" are kept; null or any other string, "KT" included, becomes
    // "kmh".
    val windUnit = when(fullUnit) {
        "ms" -> "ms"
        "mph" -> "mph"
        "kt" -> "kt"
        else -> "kmh"
    }
    val saveStatus = if (listOf("ms", "kmh", "mph", "kt").contains(windUnit)) {
        configurationApi.getConfiguration()?.let {
            // Copying keeps the other stored fields unchanged.
            configurationApi.saveConfiguration(it.copy(windUnit = windUnit))
        } ?: run {
            configurationApi.saveConfiguration(
                ConfigurationEntity(
                    windUnit = windUnit
                )
            )
        }
    } else {
        false
    }
    emit(BaseRepository.successResponse(saveStatus))
}
