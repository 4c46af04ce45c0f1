/*
 * Domain contract for beach data, where every method suspends and returns an untyped Flow<Any>.
 */
package es.zenritec.beaches.domain

import es.zenritec.coretemp.domain.model.SelectedFilter
import es.zenritec.coretemp.domain.model.SelectedSortType

import kotlinx.coroutines.flow.Flow

interface BeachesRepositoryContract {
    suspend fun getBeaches(
        page: Int,
        filter: SelectedFilter?,
        type: SelectedSortType?,
        query: String,
        flag: Boolean
    ): Flow<Any>

    /**
     * Unlike the other filtered calls, this one takes a non-null filter.
     */
    suspend fun getBeachesNumber(filter: SelectedFilter): Flow<Any>
    suspend fun getBeachInfo(beachId: String): Flow<Any>
    suspend fun getMapBeaches(filter: SelectedFilter?): Flow<Any>
    suspend fun getAllBeaches(): Flow<Any>
}
