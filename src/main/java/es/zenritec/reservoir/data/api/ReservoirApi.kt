package es.zenritec.reservoir.data.api

import es.zenritec.reservoir.data.service.ReservoirService

/**
 * Exposes the ReservoirService it is given, unchanged, as service.
 */
class ReservoirApi(searchService: ReservoirService) {
    val service: ReservoirService = searchService
}
