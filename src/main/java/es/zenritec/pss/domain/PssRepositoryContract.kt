package es.zenritec.pss.domain

import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.pss.domain.model.PssPoiWithPeriodData
import kotlinx.coroutines.flow.Flow

/**
 * Interface that defines the contract for the data source required
 * to obtain and format the Accumulated PSS periods data.
 */
interface PssRepositoryContract {

    /**
     * Each emitted value pairs the POI with all of its periods.
     */
    suspend fun getPssPeriods(poiId: String): Flow<DataResponse<PssPoiWithPeriodData>>
}
