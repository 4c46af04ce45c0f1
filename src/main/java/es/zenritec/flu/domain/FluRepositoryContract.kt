/*
 * Declares the source that streams flu data wrapped in DataResponse results.
 */
package es.zenritec.flu.domain

import es.zenritec.flu.domain.model.FluData
import kotlinx.coroutines.flow.Flow
import es.zenritec.core.domain.helper.DataResponse

interface FluRepositoryContract {

    fun getFluFlow(): Flow<DataResponse<FluData>>

}
