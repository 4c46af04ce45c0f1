/*
 * Defines the data source: a flow of DataResponse-wrapped tide details per resource id and query.
 */
package es.zenritec.tide.domain

import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.tide.domain.model.TideDetailsAllInfo
import kotlinx.coroutines.flow.Flow

interface TideRepositoryContract {
    fun fetchTideData(resId: Int, queryIdentification: String): Flow<DataResponse<TideDetailsAllInfo>>
}
