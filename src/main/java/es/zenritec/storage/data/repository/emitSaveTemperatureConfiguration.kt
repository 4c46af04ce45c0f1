/*
 * Normalises a temperature unit, writes it into the stored configuration, or into a new one when
 * none exists, and emits the save status as a success response.
 */
package es.zenritec.storage.data.repository

import es.zenritec.core.data.repository.BaseRepository
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.storage.data.model.entity.ConfigurationEntity
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<DataResponse<Boolean>>.emitSaveTemperatureConfiguration(
    repository: ConfigurationRepository,
    fullUnit: String?
) {
    val configurationApi = repository.configurationApi
    // Only an exact "fahrenheit" is kept; null, other spellings or any other string become
    // "celsius".
    val temperatureUnit = when(fullUnit) {
        "fahrenheit" -> "fahrenheit"
        else -> "celsius"
    }
    val saveStatus = if (listOf("celsius", "fahrenheit").contains(temperatureUnit)) {
        // An existing configuration is copied so its other fields keep their stored values.
        configurationApi.getConfiguration()?.let {
            configurationApi.saveConfiguration(it.copy(temperatureUnit = temperatureUnit))
        } ?: run {
            configurationApi.saveConfiguration(
                ConfigurationEntity(
                    temperatureUnit = temperatureUnit
                )
            )
        }
    } else {
        false
    }
    emit(BaseRepository.successResponse(saveStatus))
}
