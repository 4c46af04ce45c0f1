/*
 * Turns a coordinate pair into historical temperature data as a flow. When the flow is collected,
 * it fetches using both coordinates passed through truncateCoordinate. It then gives the mapper
 * the response paired with the configuration and emits the mapped value as a success.
 */
package es.zenritec.personalization.data.repository

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

import es.zenritec.core.data.repository.BaseRepository
import es.zenritec.core.domain.extensions.truncateCoordinate
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.personalization.data.api.HistoricalApi
import es.zenritec.personalization.data.mapper.TemperatureHistoryEntityMapper
import es.zenritec.personalization.domain.contract.TemperatureHistoryRepositoryContract
import es.zenritec.personalization.domain.model.TemperatureHistoryData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

internal class TemperatureHistoryRepository(
    private val api: HistoricalApi,
    private val mapper: TemperatureHistoryEntityMapper
) : BaseRepository(), TemperatureHistoryRepositoryContract {

    override fun getTemperatureHistory(
        lat: String,
        long: String,
        configuration: ConfigurationSettings
    ): Flow<DataResponse<TemperatureHistoryData>> = flow<DataResponse<TemperatureHistoryData>> {
        emit(successResponse(mapper.map(api.historicalDiadService.fetchTemperatureHistory(lat.truncateCoordinate(), long.truncateCoordinate()) to configuration)))
    }.catch {
        Firebase.crashlytics.log("error api - getTemperatureHistory $lat $long")
        emit(toErrorResponse(it))
    }
}
