/*
 * Turns activity-transition intents into ActivityDetails and sends them out as local broadcasts.
 * Each transition event has its activity and transition codes mapped to strings, and the result is
 * stored in ActivityRecognitionProvider.activityDetails. If PLSLocationServices is already
 * initialised, the details are broadcast at once. Otherwise a PLSListener is registered and the
 * service is initialised with BreadcrumbRepository.config, and onInitialized then starts location
 * tracking and broadcasts. When the config is null, nothing past the stored details happens.
 */
package com.rensavel.abl.activitydetection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.rensavel.abl.PLSLocationServices
import com.rensavel.abl.persistence.BreadcrumbRepository
import org.norvevik.g.location.ActivityTransition
import org.norvevik.g.location.ActivityTransitionResult
import org.norvevik.g.location.DetectedActivity
import timber.log.Timber

object ActivityRecognitionService {

    /**
     * Called by ActivityRecognitionBroadcastReceiver only after BreadcrumbRepository is ready,
     * because the config is read from that repository below.
     */
    fun processActivityRecognitionEvent(context: Context, intent: Intent?){
        val action = intent?.action
        val requestCode = ActivityRecognitionBroadcastReceiver.requestCode

        // Intents that are null or carry any other action are ignored without logging.
        if (action == "com.rensavel.abl.action.ACTION_ACTIVITY_RECOGNITION") {
            Timber.d("Activity action")
            if (ActivityTransitionResult.hasResult(intent)) {
                val result = ActivityTransitionResult.extractResult(intent)
                result?.let {
                    for (event in result.transitionEvents) {
                        Timber.d("Event: %s", event)
                        // ON_BICYCLE is reported as "CYCLING" and IN_VEHICLE as "DRIVING". Any
                        // code outside these five types, such as other DetectedActivity values,
                        // becomes "UNKNOWN".
                        val activity: String = when (event.activityType) {
                            DetectedActivity.getRUNNING() -> "RUNNING"
                            DetectedActivity.getWALKING() -> "WALKING"
                            DetectedActivity.getON_BICYCLE() -> "CYCLING"
                            DetectedActivity.getIN_VEHICLE() -> "DRIVING"
                            DetectedActivity.getSTILL() -> "STATIONARY"
                            else -> "UNKNOWN"
                        }
                        // ENTER becomes "STARTED", EXIT becomes "STOPPED", and any other
                        // transition code becomes "UNKNOWN".
                        val transition: String = when (event.transitionType) {
                            ActivityTransition.getACTIVITY_TRANSITION_ENTER() -> "STARTED"
                            ActivityTransition.getACTIVITY_TRANSITION_EXIT() -> "STOPPED"
                            else -> "UNKNOWN"
                        }
                        // The timestamp is the event's elapsed realtime in nanoseconds, passed
                        // through unchanged.
                        val activityDetails = ActivityDetails(activity, transition, event.elapsedRealTimeNanos)
                        Timber.d("Activity Details: %s" , activityDetails)
                        // Each loop pass overwrites this value, so when one result holds several
                        // events, the last event's details remain.
                        ActivityRecognitionProvider.activityDetails = activityDetails
                        Timber.d("New Activity %s", activityDetails)
                        // A new listener is assigned for each event. Its onInitialized starts
                        // tracking and then broadcasts the details of this event.
                        PLSLocationServices.listener = object : PLSLocationServices.PLSListener {
                            override fun onInitialized() {
                                PLSLocationServices.startLocationTracking(context)
                                broadcastActivityEvent(context, activityDetails)
                            }
                        }

                        // Start the service if it is not already running (location tracking)
                        // and get the configuration parameters from the Breadcrumb Repo
                       val config = BreadcrumbRepository.config
                       // With no config in the repository, the event is recorded above, but no
                       // tracking is started and no broadcast is sent.
                       config?.let {
                            // On this path the broadcast is not sent here; it waits for the
                            // listener's onInitialized.
                            if (!PLSLocationServices.initialized) {
                                Timber.d("ActivityRecognitionService Initializing PLS Location Services with config %s", config)
                                PLSLocationServices.initialize2(config.userId, config.aamId, config.appVersion, config.configClassName, config.destinationZone, context)
                            } else {
                                // The Location Services client is already initialised
                                broadcastActivityEvent(context, activityDetails)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Broadcasts provided activityDetails value via Android Local Broadcast.
     */
    fun broadcastActivityEvent(context : Context, activityDetails: ActivityDetails) {
        Timber.d("Broadcasting Activity Trigger event...")
        val intent = Intent()
        // The details are nested twice: they are parcelled into a Bundle under "ACTIVITY_DETAILS",
        // and that Bundle is stored as an extra whose key is the action string. A receiver must
        // fetch the Bundle first, then the parcelable.
        val extras = Bundle()
        extras.putParcelable("ACTIVITY_DETAILS", activityDetails)
        intent.putExtra("com.rensavel.abl.action.ACTION_ACTIVITY_RECOGNITION_EVENT", extras)
        intent.action = "com.rensavel.abl.action.ACTION_ACTIVITY_RECOGNITION_EVENT"
        // A local broadcast reaches only receivers registered with LocalBroadcastManager in this
        // app process.
        val bManager = LocalBroadcastManager.getInstance(context)
        bManager.sendBroadcast(intent)
        Timber.d("Broadcasted Activity event...")
    }
}
