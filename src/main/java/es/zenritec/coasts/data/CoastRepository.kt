/*
 * Loads one country's coasts from the remote service as a cold flow and converts each entity to a
 * domain Coast with the mapper. The result is wrapped in a DataResponse. An empty list and any
 * thrown error both become error responses instead of exceptions.
 */
package es.zenritec.coasts.data

import es.zenritec.coasts.data.mapper.CoastEntityMapper
import es.zenritec.coasts.domain.CoastRepositoryContract
import es.zenritec.coasts.domain.model.Coast
import es.zenritec.core.data.repository.BaseRepository
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.DataResponse
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class CoastRepository @Inject constructor(
    private val coastApi: CoastApi,
    private val entityMapper: CoastEntityMapper
) :
    BaseRepository(),
    CoastRepositoryContract {

    override suspend fun getCoasts(country: String): Flow<DataResponse<List<Coast>>> = flow {
        val response = coastApi.coastService.getCoasts(country)
        // An empty list is reported as EmptyError, not as a success holding an empty list.
        if (response.isNotEmpty()) emit(DataResponse.SuccessResponse(entityMapper.mapList(response))) else {
            emit(DataResponse.ErrorResponse(BaseError.EmptyError))
        }
    }.catch {
        // catch only sees failures from the service call or mapping above it. Each one is logged
        // and then emitted as a value, so collectors get an error response and the flow completes
        // normally.
        Firebase.crashlytics.log("error api - getCoasts")
        emit(it.toErrorResponse())
    }
}
