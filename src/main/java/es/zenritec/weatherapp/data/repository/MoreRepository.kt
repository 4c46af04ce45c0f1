/*
 * Loads the layout stored under the "more" key as a JSON list of BoxEntity, parses it with Gson
 * and maps each entry to a Box. The cold flow emits a single DataResponse per collection, and
 * empty results and thrown exceptions become error responses.
 */
package es.zenritec.weatherapp.data.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import es.zenritec.core.data.repository.BaseRepository
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.helper.DataResponse.ErrorResponse
import es.zenritec.core.domain.helper.DataResponse.SuccessResponse
import es.zenritec.coretemp.domain.model.Box
import es.zenritec.db.data.dao.StructureDao
import es.zenritec.layoutcurrentconditions.data.model.BoxEntity
import es.zenritec.weatherapp.data.mapper.MoreEntityMapper
import es.zenritec.weatherapp.domain.contract.MoreRepositoryContract
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class MoreRepository @Inject constructor(
    private val structureDao: StructureDao,
    private val moreEntityMapper: MoreEntityMapper,
    private val gson: Gson
) : BaseRepository(), MoreRepositoryContract {

    override fun getMoreLayoutData(): Flow<DataResponse<List<Box>>> {

        return flow {

            val list = structureDao.findByKey("more")
            // Only the first matching row is used; any later rows for the key are ignored.
            val data = list?.firstOrNull()

            // A missing structure yields a null payload, which fails here and ends up in catch
            val response: List<BoxEntity> =
                gson.fromJson(
                    data?.payload,
                    object : TypeToken<List<BoxEntity>?>() {}.type
                )

            // Emptiness is checked before null boxes are filtered, so three entities that all map
            // to null still yield a SuccessResponse with an empty list.
            val result: DataResponse<List<Box>> =
                if (response.isNotEmpty()) SuccessResponse(moreEntityMapper.mapList(response).filterNotNull())
                else ErrorResponse(BaseError.EmptyError)

            emit(result)
        }.catch {
            emit(it.toErrorResponse())
        }
    }
}
