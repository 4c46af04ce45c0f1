package es.zenritec.core.domain.repository

import es.zenritec.core.domain.helper.DataResponse
import kotlinx.coroutines.flow.Flow

interface RegionsRepositoryContract {
    /**
     * regionType and sport narrow the list when given; the element type is unchecked.
     */
    fun getRegions(regionType: String?, sport: String?): Flow<DataResponse<Any>>
}
