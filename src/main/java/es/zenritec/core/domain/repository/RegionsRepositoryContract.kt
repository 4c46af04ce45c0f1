package es.zenritec.core.domain.repository

import kotlinx.coroutines.flow.Flow

interface RegionsRepositoryContract {
    /**
     * Both ids are required, and the element type is unchecked.
     */
    fun observeRegions(countryId: String, regionId: String): Flow<*>
}
