/*
 * Abstraction for scheduling and cancelling the background geofence work.
 */
package es.zenritec.notifications.presentation

interface GeofencingWorkManagerProvider {
    fun enqueueGeofenceWork()

    fun cancelGeofenceWork()
}
