/*
 * Holds the injected ReservoirService and exposes it as service.
 */
package es.zenritec.reservoir.data.api

import es.zenritec.reservoir.data.service.ReservoirService
import javax.inject.Inject

class ReservoirApi @Inject constructor(searchService: ReservoirService) {
    val service: ReservoirService = searchService
}
