/*
 * Fetches moon data for a location id, keeps at most the first 30 entries, maps them and emits one
 * DataResponse from a cold flow. An empty list becomes an EmptyError, while any exception thrown
 * while fetching or mapping is logged with the id and emitted as an error response.
 */
package es.zenritec.core.data.repository

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.core.data.api.MoonApi
import es.zenritec.core.data.mapper.MoonEntityMapper
import es.zenritec.core.domain.contract.MoonRepositoryContract
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.MoonData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class MoonRepository @Inject constructor(
    private val api: MoonApi,
    private val mapper: MoonEntityMapper
) : BaseRepository(), MoonRepositoryContract {

    companion object {
        private const val MAX_SYNODIC_COUNT = 30
    }

    /** The contract's form of [getMoonData]. */
    override fun getMoonInfo(locationId: String): Flow<Any> = getMoonData(locationId)

    fun getMoonData(poiId: String): Flow<DataResponse<List<MoonData>>> {
        return flow {
            val rawList = api.moonService.getMoon(poiId = poiId)
                .moonList
                .take(MAX_SYNODIC_COUNT)

            val response = mapNonEmpty(rawList, mapper::mapList)
            emit(response)
        }.catch { throwable ->
            Firebase.crashlytics.log("error api - getMoonByPoiId $poiId")
            // Emitting here ends the flow normally, so collectors get the failure as a value
            // instead of an exception.
            emit(toErrorResponse(throwable))
        }
    }
}
