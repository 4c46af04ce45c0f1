/*
 * Contract for starting and stopping geofencing work; implementations define both calls.
 */
package es.zenritec.notifications.presentation

interface GeofencingWorkManager {
    fun start()
    fun stop()
}
