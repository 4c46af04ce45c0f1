package es.zenritec.core.domain.repository

import es.zenritec.core.domain.model.Poi
import kotlinx.coroutines.flow.Flow

/**
 * Declares one stream of typed POI lists for callers to collect.
 */
interface PoiRepositoryContract {

    fun observePois(): Flow<List<Poi>>
}
