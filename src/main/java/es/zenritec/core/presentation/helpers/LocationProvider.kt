/*
 * Declares a location source that callers can query for a last fix or coordinates, start or stop
 * updates on, and await with a timeout callback.
 */
package es.zenritec.core.presentation.helpers

import android.location.Location

public interface LocationProvider {
    public fun getLastLocation(): Location?
    public fun getCoordinates(): Pair<Double, Double>
    public fun startUpdates()
    public fun stopUpdates()
    public fun getLocationName(): String
    public fun isLocationEnabled(): Boolean
    public suspend fun requestLocation(onTimeout: () -> Unit): Location?
    public fun hasPermission(): Boolean
    public fun refreshLocation()

}
