package es.zenritec.recent.domain.contract

import es.zenritec.core.domain.model.Poi

import kotlinx.coroutines.flow.Flow

interface RecentRepositoryContract {
    fun getRecents(): Flow<List<Poi>>

    fun saveRecent(poi: Poi): Flow<Boolean>

    /**
     * The Flow may emit null, so callers must handle a missing poi.
     */
    fun getRecentById(id: String): Flow<Poi?>

    fun deleteRecent(poi: Poi): Flow<Boolean>
}
