package es.zenritec.storage.data.repository

import es.zenritec.core.domain.helper.DataResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

// The flow itself emits nothing; only the error handler supplies the default unit.
internal fun ConfigurationRepository.getTemperatureConfiguration(): Flow<DataResponse<String>> =
    flow<DataResponse<String>> {
    }.catch { onTemperatureConfigurationError(it) }
