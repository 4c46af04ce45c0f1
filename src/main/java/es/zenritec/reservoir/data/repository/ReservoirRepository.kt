/*
 * Wraps the reservoir API calls in cold flows that each emit one value: a mapped success when the
 * response has items, or an empty error when it has none. Any exception thrown by the request or
 * the mapping is caught, logged to Crashlytics with the call's arguments, and emitted as an error
 * built by toErrorResponse.
 */
package es.zenritec.reservoir.data.repository

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

import es.zenritec.core.data.repository.BaseRepository
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.reservoir.data.api.ReservoirApi
import es.zenritec.reservoir.data.mapper.ReservoirEntityMapper
import es.zenritec.reservoir.data.mapper.ReservoirStatsEntityMapper
import es.zenritec.reservoir.domain.ReservoirRepositoryContract
import es.zenritec.reservoir.domain.model.ReservoirData
import es.zenritec.reservoir.domain.model.ReservoirStatsData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class ReservoirRepository @Inject constructor(
    private val api: ReservoirApi,
    private val entityMapper: ReservoirEntityMapper,
    private val statsEntityMapper: ReservoirStatsEntityMapper
) : BaseRepository(), ReservoirRepositoryContract {

    /**
     * Emits exactly one value, the mapped list or an error, and always requests country es.
     * globalRegion and region are the use case's two region arguments.
     */
    override fun getReservoirs(globalRegion: String?, region: String?): Flow<DataResponse<List<ReservoirData>>> {
        // The request runs only when the flow is collected, and again on each collection.
        return flow {
            // A null response or null list becomes an empty list, which leads to EmptyError rather
            // than an exception.
            val response = api.service.getReservoirs(
                country = "es",
                globalRegion = globalRegion,
                region = region
            )?.reservoirs.orEmpty()
            // For example, three entities give a success holding three mapped items, and zero give
            // EmptyError.
            emit(if (response.isNotEmpty()) DataResponse.SuccessResponse(entityMapper.mapList(response)) else DataResponse.ErrorResponse(BaseError.EmptyError))
        }.catch {
            Firebase.crashlytics.log("error api - getReservoirs $globalRegion $region")
            // The caught throwable becomes the flow's last value, so collectors receive an error
            // response instead of an exception.
            emit(it.toErrorResponse())
        }
    }

    /**
     * statsEntity names the stats level the callers ask for ("region" or "community").
     */
    override fun getReservoirStats(statsEntity: String, globalRegion: String?): Flow<DataResponse<List<ReservoirStatsData>>> {
        return flow {
            // Null elements are dropped, so a response holding only nulls counts as empty.
            val response = api.service.getReservoirStats(
                country = "es",
                stats = statsEntity,
                globalRegion = globalRegion
            ).filterNotNull()
            emit(if (response.isNotEmpty()) DataResponse.SuccessResponse(statsEntityMapper.mapList(response)) else DataResponse.ErrorResponse(BaseError.EmptyError))
        }.catch {
            Firebase.crashlytics.log("error api - getReservoirsStats $statsEntity $globalRegion")
            emit(it.toErrorResponse())
        }
    }
}
