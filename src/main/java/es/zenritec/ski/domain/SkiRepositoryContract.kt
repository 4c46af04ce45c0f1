/*
 * Repository contract for the ski use cases. Each method is a suspend call that returns a
 * star-projected Flow, so only the implementations fix the element types.
 */
package es.zenritec.ski.domain

import es.zenritec.coretemp.domain.model.SelectedFilter
import es.zenritec.coretemp.domain.model.SelectedSortType
import kotlinx.coroutines.flow.Flow

interface SkiRepositoryContract {
    suspend fun getSkiStations(page: Int?, filter: SelectedFilter?, type: SelectedSortType?, query: String, openedNow: Boolean): Flow<*>
    suspend fun getSkiInfo(stationId: String): Flow<*>
    suspend fun getSkiCams(stationId: String): Flow<*>
    suspend fun getStationsNumber(filter: SelectedFilter): Flow<*>
}
