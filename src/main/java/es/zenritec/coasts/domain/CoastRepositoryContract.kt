/*
 * Domain contract for loading a country's coasts, so the use case does not depend on the data
 * layer.
 */
package es.zenritec.coasts.domain

import es.zenritec.coasts.domain.model.Coast
import es.zenritec.core.domain.helper.DataResponse
import kotlinx.coroutines.flow.Flow

interface CoastRepositoryContract {
    suspend fun getCoasts(country: String): Flow<DataResponse<List<Coast>>>
}
