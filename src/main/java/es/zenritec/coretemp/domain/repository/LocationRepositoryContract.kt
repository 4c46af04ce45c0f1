/*
 * Declares location repository operations: a suspend call that reports a position with optional
 * coordinates, distance filter and tracking data, plus flows of location results.
 */
package es.zenritec.coretemp.domain.repository

import es.zenritec.core.domain.model.LocationTracking

import kotlinx.coroutines.flow.Flow

interface LocationRepositoryContract {
    suspend fun trackLocation(
        apiKey: String,
        lat: Double?,
        lng: Double?,
        distanceFilter: Long?,
        locationTracking: LocationTracking?
    ): Any
    fun getLocation(apiKey: String): Flow<Any?>
    fun getLocationByCoordinates(
        apiKey: String,
        lat: Double?,
        lng: Double?
    ): Flow<Any>
}
