/*
 * Reads a user's location history and current place, and saves new positions, all through one
 * location service. getLocation and saveLocationFlow wrap the work in cold flows that turn thrown
 * exceptions into error responses. saveLocationFlow emits exactly what the suspend saveLocation
 * returns. Before saving, the companion's shouldUpdateLocation compares the last tracking state
 * with the new position and time.
 */
package es.zenritec.core.data.repository

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

import es.zenritec.core.data.api.LocationApi
import es.zenritec.core.data.extensions.findRegion
import es.zenritec.core.data.mapper.LocationEntityMapper
import es.zenritec.core.data.model.SaveLocationEntity
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.helper.isWithinDistance
import es.zenritec.core.domain.model.LocationHistory
import es.zenritec.core.domain.model.LocationTracking
import es.zenritec.core.domain.repository.LocationRepositoryContract

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

import timber.log.Timber

class LocationRepository(
    private val locationApi: LocationApi,
    private val entityMapper: LocationEntityMapper
) : BaseRepository(), LocationRepositoryContract {

    override fun getLocation(id: String): Flow<DataResponse<Pair<String, List<LocationHistory>>>> =
        flow {
            // The same id fills both path arguments.
            val history = locationApi.locationService.getLocationHistory(id, id)
            val response = history.history.let {
                // Keeps at most the first four history entries, so six entries become indices 0 to
                // 3.
                if (it.size > 4) {
                    it.subList(0, 4)
                } else it
            }
            // The label is the current POI name, plus ", " and the region that findRegion picks
            // when regions is non-empty. A POI "A" in region "B" gives "A, B", and no current POI
            // gives "".
            emit(successResponse(Pair(history.current?.poi?.let { p ->
                val region = p.regions
                    ?.takeIf { it.isNotEmpty() }
                    ?.findRegion()
                    ?.let { ", ${it.name}" } ?: ""
                "${p.name}$region"
            } ?: "", entityMapper.map(response))))
        }.catch {
            // Collectors receive an error response instead of the exception.
            emit(errorResponse(it))
        }

    override fun saveLocationFlow(
        id: String,
        latitude: Double?,
        longitude: Double?,
        time: Long?,
        tracking: LocationTracking?
    ): Flow<DataResponse<Boolean>> =
        flow {
            emit(
                saveLocation(id, latitude, longitude, time, tracking)
            )
        }.catch {
            // Save failures are logged to Crashlytics before being mapped.
            Firebase.crashlytics.log("error save location")
            Firebase.crashlytics.recordException(it)
            errorResponse(it)
        }

    /**
     * A null tracking always saves. A missing longitude is checked as 0.0 and a missing time as 0.
     */
    override suspend fun saveLocation(
        id: String,
        latitude: Double?,
        longitude: Double?,
        time: Long?,
        tracking: LocationTracking?
    ): DataResponse<Boolean> =
        try {
            // Without a latitude nothing is sent.
            if (latitude == null) {
                DataResponse.ErrorResponse(BaseError.EmptyError)
            } else if (tracking == null || shouldUpdateLocation(
                    tracking,
                    latitude,
                    longitude ?: 0.0,
                    time ?: 0
                )
            ) {
                // Coordinates are sent as strings.
                val saveLocationEntity =
                    SaveLocationEntity(latitude.toString(), longitude.toString())
                val response = locationApi.locationService.saveLocation(
                    id,
                    id,
                    saveLocationEntity
                )
                // A non-successful HTTP status yields the same EmptyError as a skipped update, so
                // callers cannot tell the two apart.
                if (response.isSuccessful) {
                    successResponse(true)
                } else {
                    DataResponse.ErrorResponse(BaseError.EmptyError)
                }
            } else {
                // A skipped update is reported as an error, not as success false.
                DataResponse.ErrorResponse(BaseError.EmptyError)
            }
        } catch (e: Exception) {
            Firebase.crashlytics.log("error save location")
            Firebase.crashlytics.recordException(e)
            errorResponse(e)
        }

    companion object {
        // True when tracking is enabled and either nothing was saved yet, or the interval
        // has elapsed and the position is unknown or no longer within distance.
        fun shouldUpdateLocation(
            tracking: LocationTracking,
            latitude: Double,
            longitude: Double,
            currentTime: Long
        ): Boolean {
            Timber.j("loc-track")
            Timber.a("checking data")
            // minutes of -1 disables tracking entirely.
            if (tracking.minutes == -1L) return false
            // A time of 0 means nothing was saved yet, so any position is sent.
            if (tracking.time == 0L) return true
            // tracking.time is in epoch seconds and currentTime in milliseconds. With time 1000 s
            // and minutes 5, the deadline is 1300 s, or 1,300,000 ms. A currentTime of 0 from a
            // missing time never passes it.
            ZonedDateTime.ofInstant(
                Instant.ofEpochSecond(tracking.time),
                ZoneId.systemDefault()
            ).plusMinutes(tracking.minutes).let {
                // A stored coordinate of 0.0 counts as unknown and forces a save. Otherwise the
                // position is saved only once it falls outside isWithinDistance.
                return it.toEpochSecond() * 1000 < currentTime && (tracking.latitude == 0.0 || tracking.longitude == 0.0 ||
                        !isWithinDistance(
                            Pair(tracking.latitude, tracking.longitude),
                            Pair(latitude, longitude)
                        ))
            }
        }
    }
}
