/*
 * Fetches tides for a place, starting today, and hands them to callers as a flow of domain data.
 * The request goes through the service held by the API wrapper, and the mapper converts both the
 * extremes and the heights lists. The result is emitted once as a success response. Any error is
 * logged with the place id and emitted as an error response instead of being thrown.
 */
package es.zenritec.tide.data

import javax.inject.Inject

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.core.data.repository.BaseRepository
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.tide.data.mapper.TideEntityMapper
import es.zenritec.tide.data.model.TideEntityResponse
import es.zenritec.tide.domain.TideRepositoryContract
import es.zenritec.tide.domain.model.TideDetailsAllInfo
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class TideRepository @Inject constructor(
    private val tideApi: TideApi,
    private val tideEntityMapper: TideEntityMapper,
) : BaseRepository(), TideRepositoryContract {

    override fun fetchTideData(
        numberOfDays: Int,
        poiId: String
    ): Flow<DataResponse<TideDetailsAllInfo>> = flow<DataResponse<TideDetailsAllInfo>> {
        // Uses the system default time zone, so the start day follows the device clock.
        val date =
            DateTimeFormatter.ofPattern("yyyy-MM-dd").format(ZonedDateTime.now())
        val response: TideEntityResponse =
            tideApi.tideService.getTidesByLocation(poiId, date, numberOfDays)
        val tidesData =
            TideDetailsAllInfo(
                pointData = ArrayList(tideEntityMapper.mapList(
                    response.tides.extremes
                )),
                lineData = ArrayList(tideEntityMapper.mapList(response.tides.heights))
            )
        emit(successResponse(tidesData))
    }.catch { error ->
        Firebase.crashlytics.log("error api - getTideByPoiId $poiId")
        // Errors from the request or the mapping end the flow here with a single error value.
        emit(error.toErrorResponse())
    }
}
