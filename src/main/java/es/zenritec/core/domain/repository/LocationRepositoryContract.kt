/*
 * Declares how location values are observed per key and how a tracking record is either returned
 * as a Flow or sent from a coroutine.
 */
package es.zenritec.core.domain.repository

import es.zenritec.core.domain.model.LocationTracking
import kotlinx.coroutines.flow.Flow

interface LocationRepositoryContract {

    fun observeLocation(key: String): Flow<*>

    /**
     * Latitude, longitude and timestamp are nullable, so a record may carry no position or time.
     */
    fun saveLocationTracking(municipeId: String, latitude: Double?, longitude: Double?, timestamp: Long?, locationTracking: LocationTracking): Flow<*>

    suspend fun sendLocationTracking(municipeId: String, latitude: Double?, longitude: Double?, timestamp: Long?, locationTracking: LocationTracking)

}
