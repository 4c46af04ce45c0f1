/*
 * Maps a recognized activity to a LocationProfile of update interval, fastest interval, priority
 * and label, then makes PLSLocationServices restart collection with it.
 */
package com.rensavel.abl.activitydetection

import com.rensavel.abl.PLSLocationServices
import com.rensavel.abl.persistence.LocationProfile
import timber.log.Timber
import org.norvevik.g.location.LocationRequest

class LocationProfileAdjuster {

    fun adjustLocationRequest(activityDetails: ActivityDetails) {

        Timber.d("Adjusting Location Request settings based on: %s", activityDetails)
        Timber.d("Activity Transition Type: %s", activityDetails.transitionType)

        // Only STARTED transitions change the profile; STOPPED and UNKNOWN events are logged and
        // ignored, leaving the current profile running.
        if(activityDetails.transitionType == ActivityTracker.TransitionType.STARTED.name) {
            applyProfileForActivity(activityDetails.activity)
        }
    }

    /**
     * The activity string is compared to ActivityType names, so values from mapActivityType match
     * directly; any other string, including "UNKNOWN", falls to the last branch.
     */
    fun applyProfileForActivity(activity: String) {

        val locationProfile: LocationProfile = LocationProfile()

        Timber.d("Activity: %s", activity)
        if (activity == ActivityTracker.ActivityType.RUNNING.name) {
            Timber.d("Activity: is RUNNING")
            // Intervals are products of 1000, e.g. 10 * 1000 = 10000 for running, versus 20000 for
            // walking and 5000 for cycling and driving.
            locationProfile.setUpdateInterval(10 * 1000)
            locationProfile.setFastestInterval(20 * 1000)
            locationProfile.setPriority(LocationRequest.getPRIORITY_BALANCED_POWER_ACCURACY())
            locationProfile.setLabel("RUNNING")
        } else if (activity == ActivityTracker.ActivityType.WALKING.name) {
            Timber.d("Activity: is WALKING")
            locationProfile.setUpdateInterval(20 * 1000)
            locationProfile.setFastestInterval(30 * 1000)
            locationProfile.setPriority(LocationRequest.getPRIORITY_BALANCED_POWER_ACCURACY())
            locationProfile.setLabel("WALKING")
        } else if (activity == ActivityTracker.ActivityType.CYCLING.name) {
            Timber.d("Activity: is CYCLING")
            locationProfile.setUpdateInterval(5 * 1000)
            locationProfile.setFastestInterval(10 * 1000)
            locationProfile.setPriority(LocationRequest.getPRIORITY_BALANCED_POWER_ACCURACY())
            locationProfile.setLabel("CYCLING")
        } else if (activity == ActivityTracker.ActivityType.DRIVING.name) {
            Timber.d("Activity: is DRIVING")
            locationProfile.setUpdateInterval((5 * 1000).toLong())
            locationProfile.setFastestInterval((10 * 1000).toLong())
            // Driving is the only activity given high-accuracy priority; all others use balanced
            // power.
            locationProfile.setPriority(LocationRequest.getPRIORITY_HIGH_ACCURACY())
            locationProfile.setLabel("DRIVING")
        } else if (activity == ActivityTracker.ActivityType.STATIONARY.name) {
            Timber.d("Activity: is STATIONARY")
            // Stationary uses 60 * 60 * 1000 = 3600000 and 3 * 60 * 60 * 1000 = 10800000, the
            // longest of all; the fallback uses 360000 and 420000.
            locationProfile.setUpdateInterval((60 * 60 * 1000).toLong())
            locationProfile.setFastestInterval((3 * 60 * 60 * 1000).toLong())
            locationProfile.setPriority(LocationRequest.getPRIORITY_BALANCED_POWER_ACCURACY())
            locationProfile.setLabel("STATIONARY")
        } else {
            Timber.d("Activity: is UNKNOWN")
            locationProfile.setUpdateInterval((6 * 60 * 1000).toLong())
            locationProfile.setFastestInterval((7 * 60 * 1000).toLong())
            locationProfile.setPriority(LocationRequest.getPRIORITY_BALANCED_POWER_ACCURACY())
            locationProfile.setLabel("UNKNOWN")
        }

        Timber.d("Restarting Location Collection with profile %s", locationProfile)

        // A new LocationProfile is built on each call, and its id is set as active before the
        // restart receives the same profile.
        PLSLocationServices.setActiveProfileId(locationProfile.id)
        PLSLocationServices.restartLocationCollection(locationProfile)
    }

}
