package es.zenritec.search.data.api

import es.zenritec.search.data.service.SearchService

/**
 * Holds a SearchService but declares no calls of its own.
 */
class SearchApi(
    private val searchService: SearchService
) {

}
