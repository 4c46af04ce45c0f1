package es.zenritec.core.domain.repository

import kotlinx.coroutines.flow.Flow

interface PoiInfoRepositoryContract {

    fun getPoiInfo(poiId: String): Flow<*>

    /**
     * Coordinates are non-null here, unlike the location tracking calls.
     */
    fun getPoiInfo(latitude: Double, longitude: Double): Flow<*>
}
