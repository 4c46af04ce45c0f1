package es.zenritec.core.domain.repository

import kotlinx.coroutines.flow.Flow

interface PoiInfoRepositoryContract {

    fun observePoiInfoById(id: String): Flow<*>

    /**
     * Coordinates are non-null here, unlike the location tracking calls.
     */
    fun observePoiInfoNearby(latitude: Double, longitude: Double): Flow<*>
}
