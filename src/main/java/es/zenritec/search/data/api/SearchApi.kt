package es.zenritec.search.data.api

import es.zenritec.search.data.model.SearchEntity
import es.zenritec.search.data.service.SearchService
import javax.inject.Inject

/**
 * Wraps the Retrofit search service; the repository reaches the search endpoint through it.
 */
class SearchApi @Inject constructor(
    private val searchService: SearchService
) {

    suspend fun getPoisByName(name: String, offset: Int, limit: Int, countryOrder: String, type: String?): SearchEntity =
        searchService.getPoisByName(name, offset, limit, countryOrder, type)
}
