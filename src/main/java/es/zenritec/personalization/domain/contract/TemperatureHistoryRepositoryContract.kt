/*
 * Declares the temperature history source: string coordinates and a configuration go in, and a
 * flow of DataResponse values carrying TemperatureHistoryData comes out.
 */
package es.zenritec.personalization.domain.contract

import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.personalization.domain.model.TemperatureHistoryData

import kotlinx.coroutines.flow.Flow

interface TemperatureHistoryRepositoryContract {
    fun getTemperatureHistory(
        lat: String,
        long: String,
        configuration: ConfigurationSettings
    ): Flow<DataResponse<TemperatureHistoryData>>
}
