package es.zenritec.weatherapp.domain.contract

import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.coretemp.domain.model.Box
import kotlinx.coroutines.flow.Flow

/**
 * Contract of data access that return information for the More module layout.
 */
interface MoreRepositoryContract {

    /**
     * Get information from the more Layout.
     *
     * @return Flow<DataResponse<List<Box>>>
     */
    fun getMoreLayoutData(): Flow<DataResponse<List<Box>>>
}
