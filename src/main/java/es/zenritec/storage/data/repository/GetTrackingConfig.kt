/*
 * Assembles a LocationTracking snapshot from four string entries in the configuration DAO, parsing
 * each one into a number, and emits it once as a success response.
 */
package es.zenritec.storage.data.repository

import es.zenritec.core.data.repository.BaseRepository
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.LocationTracking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun ConfigurationRepository.getTrackingConfig(): Flow<DataResponse<LocationTracking>> =
    flow {
        val configurationSaved1 = configurationApi.configurationDao.getStringByKey("user_location_tracking_interval")
        val lastTimeTracking = configurationApi.configurationDao.getStringByKey("LAST_LOCATION_TIME_TRACKING_KEY")
        val lastLatitudeTracking = configurationApi.configurationDao.getStringByKey("LAST_LOCATION_LATITUDE")
        val lastLongitudeTracking = configurationApi.configurationDao.getStringByKey("LAST_LOCATION_LONGITUDE")
        // Missing entries become 0.0 coordinates, a -1 interval and a 0 last time, giving (0.0,
        // 0.0, -1, 0) when nothing is stored; this flow has no catch, so a non-numeric string
        // throws NumberFormatException to the collector.
        val trackingConfig = LocationTracking(
            latitude = lastLatitudeTracking?.toDouble() ?: 0.toDouble(),
            longitude = lastLongitudeTracking?.toDouble() ?: 0.toDouble(),
            trackingTimeConfig = configurationSaved1?.toLong() ?: -1,
            trackingTimeLast = lastTimeTracking?.toLong() ?: 0
        )
        emit(
            BaseRepository.successResponse(
                trackingConfig
            )
        )
    }
