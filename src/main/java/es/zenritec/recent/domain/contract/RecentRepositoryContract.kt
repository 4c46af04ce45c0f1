/*
 * Repository contract for recent Poi entries; each operation returns a Flow of DataResponse.
 */
package es.zenritec.recent.domain.contract

import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.Poi
import java.util.Date

import kotlinx.coroutines.flow.Flow

interface RecentRepositoryContract {
    fun getRecents(): Flow<DataResponse<List<Poi>>>

    fun saveRecent(poi: Poi): Flow<DataResponse<List<Boolean>>>

    /**
     * Yields the matching Poi together with a list of dates.
     */
    fun getRecentById(id: String): Flow<DataResponse<Pair<Poi, List<Date>>>>

    fun deleteRecent(poi: Poi): Flow<DataResponse<Boolean>>
}
