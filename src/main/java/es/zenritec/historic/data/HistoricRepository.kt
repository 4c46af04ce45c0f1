/*
 * Fetches monthly historic data for a location and maps it to ObrivoData in the units the user
 * configured. getObrivoMonthly reads the stored configuration, calls the service, and wraps the
 * mapped list in a success response, or in an empty error when the body is null. Any exception
 * along the way is logged and turned into an error response. getObrivoData flattens that single
 * response into one emission per month for the contract.
 */
package es.zenritec.historic.data

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

import es.zenritec.core.data.repository.BaseRepository
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.historic.data.mapper.ObrivoDataEntityMapper
import es.zenritec.historic.domain.HistoricRepositoryContract
import es.zenritec.historic.domain.model.ObrivoData
import es.zenritec.storage.data.api.ConfigurationApi
import es.zenritec.storage.data.mapper.ConfigurationEntityMapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transform
import javax.inject.Inject

/**
 * Builds monthly obrivo from the historic endpoint and the user's unit configuration.
 */
class HistoricRepository @Inject constructor(
    private val api: HistoricApi,
    private val obrivoMapper: ObrivoDataEntityMapper,
    private val configurationApi: ConfigurationApi,
    mapper: ConfigurationEntityMapper
) : BaseRepository(), HistoricRepositoryContract{

    /**
     * The contract's form: each month of a successful answer is emitted on its own; an error
     * answer emits nothing.
     */
    override fun getObrivoData(cityId: String): Flow<ObrivoData> =
        getObrivoMonthly(cityId).transform { response ->
            ((response as? DataResponse.SuccessResponse<*>)?.data as? List<*>)?.filterIsInstance<ObrivoData>()?.forEach { emit(it) }
        }

    /**
     * A cold flow: nothing is read or fetched until it is collected, and each collection repeats
     * both the settings read and the request.
     */
    fun getObrivoMonthly(location: String): Flow<DataResponse<List<ObrivoData>>> {
        return flow {
            // Settings are read before the request so the mapper can convert temperatures and tag
            // wind with the chosen units.
            val configurationSettings: ConfigurationSettings =ConfigurationEntityMapper.toConfigurationSettings(configurationApi.sharedPreferencesHelper.getConfiguration())
            val historicData = api.service.getObrivoMonthly(location)
            val response = if (historicData != null) {
                DataResponse.SuccessResponse<List<ObrivoData>>(obrivoMapper.map(Pair(historicData.obrivo,configurationSettings)))
            } else {
                // A null body becomes EmptyError rather than a success with an empty list.
                DataResponse.ErrorResponse(BaseError.EmptyError)
            }
            emit(response)
        }.catch {
            // Catches anything thrown upstream, including a failed request or a monthIndex outside
            // 1..12 rejected by Month.of inside the mapper, so the collector receives an error
            // response instead of an exception.
            Firebase.crashlytics.log("error api - getObrivoMonthly")
            emit(toErrorResponse(it))
        }
    }
}
