/*
 * Turns geofencing status codes into readable log messages.
 */
package com.rensavel.abl.locationproviders

import org.norvevik.g.location.GeofenceStatusCodes

internal object GeofenceErrorMessages {
    private val notAvailableMessage = "Geofence is not available now"
    private val tooManyGeofencesMessage = "There are too many geofences registered"
    private val tooManyPendingIntentsMessage = "Too many pending intents to addGeofences"
    private val unknownErrorPrefix = "Unknown error:"

    /**
     * Compares the code against the three GeofenceStatusCodes getters in turn; any other value,
     * for example 1234, yields "Unknown error: 1234", because the template adds a space after the
     * prefix.
     */
    fun describeError(errorCode: Int): String {
        return if (errorCode == GeofenceStatusCodes.getGEOFENCE_NOT_AVAILABLE()) {
            notAvailableMessage
        } else if (errorCode == GeofenceStatusCodes.getGEOFENCE_TOO_MANY_GEOFENCES()) {
            tooManyGeofencesMessage
        } else if (errorCode == GeofenceStatusCodes.getGEOFENCE_TOO_MANY_PENDING_INTENTS()) {
            tooManyPendingIntentsMessage
        } else {
            "$unknownErrorPrefix $errorCode"
        }
    }
}
