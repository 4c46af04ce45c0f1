/*
 * Fetches a point of interest's PSS periods from the remote service as a cold flow. The request
 * runs only on collection; success emits one mapped value, failure emits one error response.
 */
package es.zenritec.pss.data

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import es.zenritec.core.data.repository.BaseRepository
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.pss.data.mapper.PssPeriodEntityMapper
import es.zenritec.pss.domain.PssRepositoryContract
import es.zenritec.pss.domain.model.PssPoiWithPeriodData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

internal class PssRepository(
    private val pssApi: PssApi,
    private val pssPeriodEntityMapper: PssPeriodEntityMapper
) : PssRepositoryContract, BaseRepository() {
    override suspend fun getPssPeriods(poiId: String): Flow<DataResponse<PssPoiWithPeriodData>> {
        return flow<DataResponse<PssPoiWithPeriodData>> {
            val pssPeriods = pssApi.service.getPssByPoiId(poiId)
            val response = successResponse(
                pssPeriodEntityMapper.map(pssPeriods.poi to pssPeriods.pss.periods)
            )
            emit(response)
        }.catch { exception ->
            Firebase.crashlytics.log("error api - getPssByPoiId")
            emit(toErrorResponse(exception))
        }
    }

}
