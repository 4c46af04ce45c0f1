/*
 * Recovers from any failure in the temperature configuration flow by emitting a success response
 * holding the temperature unit of a default ConfigurationSettings.
 */
package es.zenritec.storage.data.repository

import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.ConfigurationSettings
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DataResponse<String>>.onTemperatureConfigurationError(
    throwable: Throwable
) {
    this.emit(
        DataResponse.SuccessResponse(
            data = ConfigurationSettings().temperatureUnit
        )
    )
}
