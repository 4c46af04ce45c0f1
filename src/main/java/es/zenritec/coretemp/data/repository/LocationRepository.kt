/*
 * Reads and saves a user's locations through a remote API and wraps each result in a DataResponse.
 * getLocation builds a display address from the current point of interest and maps up to four
 * history entries. Saving goes through trackLocation, which asks shouldUpdateLocation whether the
 * tracking settings allow a save and then posts the coordinates as strings. Failures are logged to
 * Crashlytics and returned as error responses instead of being thrown.
 */
package es.zenritec.coretemp.data.repository

import android.location.Location
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.core.data.repository.BaseRepository
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.domain.extensions.toCheckedArrayList
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.LocationTracking
import es.zenritec.coretemp.data.api.LocationApi
import es.zenritec.coretemp.data.extensions.findRegion
import es.zenritec.coretemp.data.mapper.LocationEntityMapper
import es.zenritec.coretemp.data.model.SaveLocationEntity
import es.zenritec.coretemp.domain.model.LocationHistory
import es.zenritec.coretemp.domain.repository.LocationRepositoryContract
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import javax.inject.Inject
import timber.log.Timber

class LocationRepository @Inject constructor(private val api: LocationApi, private val mapper: LocationEntityMapper) :
    BaseRepository(), LocationRepositoryContract {

    override fun getLocation(id: String): Flow<DataResponse<Pair<String, List<LocationHistory>>>> =
        flow<DataResponse<Pair<String, List<LocationHistory>>>> {
            val location = api.locationService.getLocations(id, id)

            // Only the first four history entries are kept; for example, six entries become
            // indices 0 to 3.
            val history =
                if (location.history.size > 4) location.history.subList(0, 4) else location.history

            val address =
                location.current?.poi?.let {
                    // The region suffix is added only when regionList is non-null and findRegion
                    // returns a match, giving "name, region". With no current location or no poi,
                    // the address is an empty string.
                    val region =
                        if (it.regionList.isNotNull()) it.regionList.findRegion()
                            ?.let { ", ${it.name}" } ?: "" else ""

                    "${it.name}$region"
                } ?: ""

            emit(successResponse(Pair(address, mapper.mapList(history))))
        }.catch {
            emit(it.toErrorResponse())
        }

    override fun getLocationByCoordinates(
        id: String,
        latitude: Double?,
        longitude: Double?
    ): Flow<DataResponse<Boolean>> = flow {
        // No tracking settings are passed, so shouldUpdateLocation returns true and only a null
        // latitude stops the save.
        val response = trackLocation(id, latitude, longitude, 0L, null)

        emit(response)
    }.catch {
        // non fatal error, continue
        Firebase.crashlytics.log("error save location")
        Firebase.crashlytics.recordException(it)
        it.toErrorResponse()
    }

    override suspend fun trackLocation(
        id: String,
        latitude: Double?,
        longitude: Double?,
        timestamp: Long?,
        tracking: LocationTracking?,
    ): DataResponse<Boolean> {
        try {
            // A null latitude returns EmptyError before any API call. A null longitude is still
            // sent, as an empty string.
            if (latitude == null) return DataResponse.ErrorResponse(BaseError.EmptyError)

            if (shouldUpdateLocation(tracking, latitude, longitude, timestamp).not()) {
                return DataResponse.ErrorResponse(BaseError.EmptyError)
            }

            val request = api.locationService.saveLocation(
                id,
                id,
                SaveLocationEntity(latitude.toString(), longitude?.toString() ?: "")
            )

            try {
                // The result depends only on the raw HTTP success status. The response body is not
                // read.
                return if (request.raw().isSuccessful) {
                    successResponse(true)
                } else {
                    DataResponse.ErrorResponse(BaseError.EmptyError)
                }
            } catch (e: Exception) {
                Firebase.crashlytics.log("error save location")
                Firebase.crashlytics.recordException(e)

                return e.toErrorResponse()
            }

        } catch (e: Exception) {
            Firebase.crashlytics.log("error save location")
            Firebase.crashlytics.recordException(e)

            return e.toErrorResponse()
        }
    }

    // Decides from the tracking settings whether the new position is worth saving
    private fun shouldUpdateLocation(
        tracking: LocationTracking?, latitude: Double, longitude: Double?, timestamp: Long?
    ): Boolean {
        // With null tracking the elvis branch returns true, so the position is always saved.
        tracking?.let { track ->
            val longitudeValue = longitude ?: 0.0
            val timestampValue = timestamp ?: 0L

            Timber.tag("loc-track").d("checking data")

            // An interval of -1 blocks every save. A lastMillis of 0 means there is no earlier
            // save, so saving goes ahead.
            return if (track.interval != -1L) {
                if (track.lastMillis == 0L) return true

                // lastMillis is read as epoch seconds, the interval is added in minutes, and the
                // total is converted to milliseconds. For example, lastMillis 1000 with interval 5
                // gives (1000 + 300) * 1000 = 1,300,000, which the timestamp must exceed.
                val lastDate = ZonedDateTime.ofInstant(
                    Instant.ofEpochSecond(track.lastMillis), ZoneId.systemDefault()
                ).plusMinutes(track.interval).toEpochSecond() * 1000

                if (lastDate < timestampValue) {
                    // A zero for the last latitude or longitude is treated as no previous point,
                    // so the save goes ahead.
                    if (track.lastLat == 0.0 || track.lastLong == 0.0) return true

                    (arrayOf(track.lastLat, track.lastLong, latitude, longitudeValue).toCheckedArrayList()?.let {
                        val startPointLoc = Location("START")
                        startPointLoc.latitude = it[0]
                        startPointLoc.longitude = it[1]

                        val endPointLoc = Location("END")
                        endPointLoc.latitude = it[2]
                        endPointLoc.longitude = it[3]

                        startPointLoc.distanceTo(endPointLoc) < 500
                    } ?: false).not()
                } else false
            } else false

        } ?: return true
    }
}
