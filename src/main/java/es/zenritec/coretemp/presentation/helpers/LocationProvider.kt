/*
 * Declares the contract for location access: permission checks and requests, starting and stopping
 * updates, a suspending fetch, and reading coordinates, the last location or a stored city name.
 */
package es.zenritec.coretemp.presentation.helpers

import android.location.Location

interface LocationProvider {

    suspend fun fetchLocation(): Any?

    fun setCityName(cityName: String)

    fun getCoordinates(): Pair<Double, Double>?

    fun getLastKnownLocation(): Location?

    fun getCityName(): String?

    fun isLocationEnabled(): Boolean

    fun startLocationUpdates()

    fun stopLocationUpdates()

    fun hasLocationPermission(): Boolean

    fun requestLocationPermission()
}
