package es.zenritec.core.domain.repository

import kotlinx.coroutines.flow.Flow

interface RegionsRepositoryContract {
    /**
     * type and sport narrow the list when given; the element type is unchecked.
     */
    fun getRegions(type: String?, sport: String?): Flow<*>
}
