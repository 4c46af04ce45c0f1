/*
 * Streams poi info as untyped Any values, looked up by id or by coordinates plus a fromGps flag.
 */
package es.zenritec.core.domain.contract

import kotlinx.coroutines.flow.Flow

interface PoiInfoRepositoryContract {
    fun observePoiInfo(id: String): Flow<Any>

    fun observePoiInfoByLocation(
        latitudeCoordinates: Double,
        longitudeCoordinates: Double,
        fromGps: Boolean
    ): Flow<Any>
}
