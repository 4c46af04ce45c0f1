/*
 * Turns the flu endpoint response into a cold Flow of DataResponse for the domain layer. Each
 * collection calls the service once, maps the entity through FluDataEntityMapper.transform and
 * emits a single success or error. Any exception from the call or from the mapping is logged to
 * Crashlytics and emitted as an error response instead.
 */
package es.zenritec.flu.data

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.core.data.repository.BaseRepository
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.flu.data.repository.mapper.FluDataEntityMapper
import es.zenritec.flu.domain.FluRepositoryContract
import es.zenritec.flu.domain.model.FluData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

/**
 * Fetch flu data from API
 *
 * @property api client API
 * @param mapper FluEntity to FluData mapper
 */

class FluRepository @Inject constructor(
        private val api: FluApi,
        mapper: FluDataEntityMapper
) : BaseRepository(), FluRepositoryContract {

    override fun getFluFlow(): Flow<DataResponse<FluData>> = flow {
        val result = api.fluService.fetchFlu()
        // A null body becomes EmptyError rather than a success.
        emit(if (result.isNotNull())
                DataResponse.SuccessResponse(FluDataEntityMapper.transform(result))
        else
                DataResponse.ErrorResponse(BaseError.EmptyError))
    }.catch {
        Firebase.crashlytics.log("error api - getFlu")
        emit(it.toErrorResponse())
    }
}
