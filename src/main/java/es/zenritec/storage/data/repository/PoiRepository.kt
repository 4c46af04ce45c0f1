/*
 * Deletes stored points of interest that are not favorites and fail the availability rule at the
 * current time. getPois builds a cold flow that gathers them through getAllPoiUnavailable, deletes
 * each by id, then emits success; any exception is caught and emitted as an error response.
 */
package es.zenritec.storage.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import es.zenritec.core.data.repository.BasePoiRepository
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.coretemp.domain.repository.PoiRepositoryContract
import es.zenritec.db.data.dao.RegionDao
import es.zenritec.db.data.mapper.PoiDbMapper
import es.zenritec.db.data.mapper.RegionDbMapper
import es.zenritec.db.data.rules.DatabaseRule
import es.zenritec.storage.data.dao.ELTPointOfInterestDao
import es.zenritec.storage.data.model.PoiAndFavoriteDbData
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

@StabilityInferred(parameters = 0)
class PoiRepository @Inject constructor(
    private val eltPointOfInterestDao: ELTPointOfInterestDao,
    regionDao: RegionDao,
    poiDbMapper: PoiDbMapper,
    regionDbMapper: RegionDbMapper
) : BasePoiRepository(
    eltPointOfInterestDao, poiDbMapper,
    regionDao, regionDbMapper, null
), PoiRepositoryContract {


    suspend fun getAllPoiUnavailable(currentDate: Date): List<PoiAndFavoriteDbData> {
        // Keeps an entry only when favorite is exactly false and poiDB reports invalid; a null
        // favorite or null poiDB fails the comparison, so that entry is kept out.
        return eltPointOfInterestDao.getAllPointsOfInterest().filter { poiAndFavoriteDbData ->
            poiAndFavoriteDbData.favorite == false && poiAndFavoriteDbData.poiDB?.isValidAt(
                listOf(DatabaseRule.PoiAvailableRule)
                , currentDate
            ) == false
        }
    }

    override fun getPois(): Flow<DataResponse<Boolean>> = flow<DataResponse<Boolean>> {
        getAllPoiUnavailable(currentDate = Date()).forEach {
            // Entries with no poiDB or id are skipped.
            it?.poiDB?.id?.let { idToDelete ->
                eltPointOfInterestDao.deleteById(idToDelete)
            }
        }
        // Emitted only after every deletion; a throwing delete goes straight to catch.
        emit(successResponse(true))
    }.catch {
        emit(toErrorResponse(it))
    }
}
