/*
 * Domain contract for the name search: emits the search pattern text paired with the matching
 * pois, wrapped in a response.
 */
package es.zenritec.search.domain.contract

import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.Poi
import kotlinx.coroutines.flow.Flow

interface SearchRepositoryContract {
    fun searchByName(offset: Int, name: String, countryOrder: String, type: String?): Flow<DataResponse<Pair<String, List<Poi>>>>
}
