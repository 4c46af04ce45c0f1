/*
 * Fetches moon entries for a point of interest through MoonApi, caps their number, maps each with
 * MoonEntityMapper and emits one DataResponse. A failure while fetching or mapping is logged to
 * Crashlytics and emitted as an error response.
 */
package es.zenritec.moon.data

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

import es.zenritec.core.data.repository.BaseRepository
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.moon.data.mapper.MoonEntityMapper
import es.zenritec.moon.domain.MoonRepositoryContract
import es.zenritec.moon.domain.model.MoonData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class MoonRepository(
    val moonApi: MoonApi,
    val moonEntityMapper: MoonEntityMapper
) : BaseRepository(), MoonRepositoryContract {

    override fun getMoonData(poiId: String): Flow<DataResponse<List<MoonData>>> =
        flow {
            // The flow is cold, so this request runs once per collection, not when getMoonData is
            // called.
            val moon = moonApi.moonService.getMoonByPoiId(poiId)

            // Only the first 30 entries are mapped
            val limitedMoonList =
                if (moon.getMoonList().size > 30)
                    // subList gives a view over indices 0 to 29, so 45 entries become 30, while 30
                    // or fewer pass through whole.
                    moon.getMoonList().subList(0, 30)
                else moon.getMoonList()

            emit(handleListResponse(limitedMoonList) {
                moonEntityMapper.map(it)
            })
        }.catch { ex ->
            Firebase.crashlytics.log("error api - getMoonByPoiId $poiId")
            // Emitting handleError's result turns the exception into a value, so it does not reach
            // collectors.
            emit(handleError(ex))
        }

}
