/*
 * Turns activity-transition broadcasts into ActivityDetails, records the latest one in
 * ActivityTracker and re-broadcasts it inside the app. processIntent first makes sure
 * BreadcrumbRepo is ready, deferring to a ReadyListener when it is not. handleActivityIntent then
 * reads the saved config from the repo. If PLSLocationServices is not initialized yet, it is
 * started with that config, and the ServicesListener set just before adjusts the location tracker
 * and broadcasts once services report ready; otherwise the details are broadcast at once. The map
 * functions turn library integer constants into the enum names that are passed around this package
 * as strings.
 */
package com.rensavel.abl.activitydetection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.rensavel.abl.PLSLocationServices
import com.rensavel.abl.persistence.BreadcrumbRepo
import timber.log.Timber
import org.norvevik.g.location.ActivityTransition
import org.norvevik.g.location.ActivityTransitionResult
import org.norvevik.g.location.DetectedActivity

object ActivityRecognitionHandler {

    fun processIntent(applicationContext: Context, intent: Intent?) {

        // If the repo is not ready yet, handle the intent once it has been initialized
        if (!BreadcrumbRepo.isReady()) {
            Timber.d("Repo needs initializing...")
            // When the repo is not ready, the intent is captured in a ReadyListener handed to
            // saveBreadcrumb before init is called, so the event is handled from onReady instead
            // of here.
            BreadcrumbRepo.saveBreadcrumb(object : BreadcrumbRepo.ReadyListener {
                override fun onReady() {
                    Timber.d("PLSLocationServices repo ready. Processing activity recognition event...")
                    handleActivityIntent(applicationContext, intent)
                }
            })
            BreadcrumbRepo.init(applicationContext)
        } else {
            Timber.d("PLSLocationServices repo ready. Processing activity recognition event...")
            handleActivityIntent(applicationContext, intent)
        }
    }

    fun handleActivityIntent(applicationContext: Context, intent: Intent?) {
        // A null intent, or one with any other action, falls through and nothing is recorded or
        // sent.
        if (intent?.action == ActivityRecognitionBroadcastReceiver.getActivityRecognitionAction()) {
            Timber.d("Activity action")
            if (ActivityTransitionResult.hasResult(intent)) {
                // A result the library cannot extract ends the whole call, not just this branch.
                val result = ActivityTransitionResult.extractResult(intent) ?: return
                for (event in result.getTransitionEvents()) {
                    Timber.d("Event: %s", event)
                    val activityDetails = ActivityDetails(mapActivityType(event.activityType),  mapTransitionType(event.transitionType), event.elapsedRealTimeNanos)
                    Timber.d("Activity Details: %s", activityDetails)
                    // The shared last activity is overwritten per event, so after a batch it holds
                    // the final event's details.
                    ActivityTracker.setLastActivityDetails(activityDetails)

                    // The callback is reassigned on every event; with several events in one
                    // result, only the last assignment is still set when services report ready.
                    PLSLocationServices.callBack = object : PLSLocationServices.ServicesListener {
                        override fun onServicesReady() {
                            PLSLocationServices.adjustLocationTrackerIfNeeded(applicationContext)
                            broadcastActivityDetails(applicationContext, activityDetails)
                        }
                    }

                    // Init PLSLocation services
                    val ifig = BreadcrumbRepo.getConfig()
                    // Without a saved config nothing is broadcast, though the event is already
                    // stored in ActivityTracker.
                    if (ifig != null) {
                        if (!PLSLocationServices.isInitialized()) {
                            Timber.d(
                                "ActivityRecognitionService Initializing PLS Location Services with config %s",
                                ifig
                            )
                            // On this path the broadcast is left to the onServicesReady callback
                            // set above.
                            PLSLocationServices.initialize(
                                applicationContext,
                                ifig.accountId,
                                ifig.appName,
                                ifig.environment,
                                ifig.deviceId,
                                ifig.options
                            )
                        } else {
                            // Means we know the activity, so broadcast it.
                            broadcastActivityDetails(applicationContext, activityDetails)
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps library activity constants to ActivityType names, e.g. a value equal to
     * DetectedActivity.getWALKING() returns "WALKING"; any type not listed here becomes "UNKNOWN".
     */
    fun mapActivityType(activityTypeDetected: Int): String {
        // Translate the detected activity type to our own enum name
        return if (activityTypeDetected == DetectedActivity.getRUNNING()) {
            ActivityTracker.ActivityType.RUNNING.name
        } else if (activityTypeDetected == DetectedActivity.getWALKING()) {
            ActivityTracker.ActivityType.WALKING.name
        } else if (activityTypeDetected == DetectedActivity.getON_BICYCLE()) {
            ActivityTracker.ActivityType.CYCLING.name
        } else if (activityTypeDetected == DetectedActivity.getIN_VEHICLE()) {
            ActivityTracker.ActivityType.DRIVING.name
        } else if (activityTypeDetected == DetectedActivity.getSTILL()) {
            ActivityTracker.ActivityType.STATIONARY.name
        } else {
            ActivityTracker.ActivityType.UNKNOWN.name
        }
    }

    /**
     * ENTER becomes "STARTED" and EXIT becomes "STOPPED"; LocationProfileAdjuster only acts on
     * "STARTED", so other values leave the location profile unchanged.
     */
    fun mapTransitionType(transitionTypeDetected: Int): String {
        // Translate the detected transition type to our own enum name
        return if (transitionTypeDetected == ActivityTransition.getACTIVITY_TRANSITION_ENTER()) {
            ActivityTracker.TransitionType.STARTED.name
        } else if (transitionTypeDetected == ActivityTransition.getACTIVITY_TRANSITION_EXIT()) {
            ActivityTracker.TransitionType.STOPPED.name
        } else {
            ActivityTracker.TransitionType.UNKNOWN.name
        }
    }

    fun broadcastActivityDetails(context: Context, activityDetails: ActivityDetails) {
        Timber.d("Broadcasting Activity Trigger event...")
        val intent = Intent()
        val b = Bundle()
        // Receivers must unpack in two steps: first the Bundle stored under the event action
        // string used as the extra key, then the parcelable under "ACTIVITY_DETAILS".
        b.putParcelable("ACTIVITY_DETAILS", activityDetails)
        intent.putExtra(ActivityRecognitionBroadcastReceiver.getActivityRecognitionEventAction(), b)
        intent.setAction(ActivityRecognitionBroadcastReceiver.getActivityRecognitionEventAction())
        // LocalBroadcastManager delivers only to receivers registered in this process.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        Timber.d("Broadcasted Activity event...")
    }

}
