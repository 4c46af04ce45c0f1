/*
 * Registers and unregisters activity-transition updates with the library's ActivityRecognition
 * client, routing them to ActivityRecognitionBroadcastReceiver through a PendingIntent. start
 * builds enter and exit transitions for five activities and requests updates. stop removes updates
 * for an equal PendingIntent and cancels it once removal succeeds. Both paths rebuild the
 * PendingIntent from the same receiver, action and request code, which is what lets stop match
 * what start registered. Success and failure are reported only through logging listeners.
 */
package com.rensavel.abl.activitydetection

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import timber.log.Timber
import org.norvevik.g.location.ActivityRecognition
import org.norvevik.g.location.ActivityTransition
import org.norvevik.g.location.ActivityTransitionRequest
import org.norvevik.g.location.DetectedActivity
import org.norvevik.g.tasks.OnSuccessListener

class ActivityRecognitionTracker(private val context: Context) : ActivityTracker() {

    override fun stop() {

        // Two equal PendingIntents are built here; because they share intent and request code, the
        // system resolves them to the same token, so cancelling activityPendingIntent cancels the
        // one passed to removal.
        val activityPendingIntent = getPendingIntent(context)

        val task = ActivityRecognition.getClient(context).removeActivityTransitionUpdates(
            getPendingIntent(context)
        )
        task.addOnSuccessListener(object : OnSuccessListener<Void?> {
            override fun onSuccess(p0: Void?) {
                onRemoved(p0)
            }

            fun onRemoved(result: Void?) {
                // Cancellation happens only on success; if removal fails, the PendingIntent is
                // left in place and only a warning is logged.
                activityPendingIntent.cancel()
            }
        })
        task.addOnFailureListener(RemoveFailureListener)
    }

    override fun start() {
        Timber.d("Starting Activity Tracking...")
        val transitions = buildTransitionRequests()
        requestTransitionUpdates(
            ActivityTransitionRequest(transitions),
            getPendingIntent(context)
        )
    }

    /**
     * Request code 0 and the fixed action make every call return an equivalent PendingIntent;
     * FLAG_UPDATE_CURRENT keeps an existing one and replaces its extras, and FLAG_MUTABLE lets the
     * sender add extras such as the transition result when it fires.
     */
    fun getPendingIntent(context: Context): PendingIntent {
        Timber.d("Getting Pending intent...")
        val intent =
            Intent(context, ActivityRecognitionBroadcastReceiver::class.java)
        intent.action = ActivityRecognitionBroadcastReceiver.getActivityRecognitionAction()
        val pendingIntent =
            PendingIntent.getBroadcast(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
        Timber.d("Returning Pending intent.")
    return pendingIntent
    }

    /**
     * The call returns at once; the registration outcome only reaches the two singleton listeners,
     * which log it and do not retry.
     */
    fun requestTransitionUpdates(
        request: ActivityTransitionRequest,
        activityPendingIntent: PendingIntent
    ) {
        val task = ActivityRecognition.getClient(context)
            .requestActivityTransitionUpdates(request, activityPendingIntent)
        task.addOnSuccessListener(RegisterSuccessListener)
        task.addOnFailureListener(RegisterFailureListener)
    }

    /**
     * Returns ten transitions, ENTER and EXIT for walking, still, in-vehicle, on-bicycle and
     * running, which are exactly the five types that mapActivityType turns into names other than
     * UNKNOWN.
     */
    fun buildTransitionRequests(): List<ActivityTransition>
    {
        val transitions: MutableList<ActivityTransition> =
            ArrayList<ActivityTransition>()
        transitions.add(
            ActivityTransition.Builder()
                .setActivityType(DetectedActivity.getWALKING())
                .setActivityTransition(ActivityTransition.getACTIVITY_TRANSITION_ENTER())
                .build()
        )
        transitions.add(
            ActivityTransition.Builder()
                .setActivityType(DetectedActivity.getWALKING())
                .setActivityTransition(ActivityTransition.getACTIVITY_TRANSITION_EXIT())
                .build()
        )
        transitions.add(
            ActivityTransition.Builder()
                .setActivityType(DetectedActivity.getSTILL())
                .setActivityTransition(ActivityTransition.getACTIVITY_TRANSITION_ENTER())
                .build()
        )
        transitions.add(
            ActivityTransition.Builder()
                .setActivityType(DetectedActivity.getSTILL())
                .setActivityTransition(ActivityTransition.getACTIVITY_TRANSITION_EXIT())
                .build()
        )
        transitions.add(
            ActivityTransition.Builder()
                .setActivityType(DetectedActivity.getIN_VEHICLE())
                .setActivityTransition(ActivityTransition.getACTIVITY_TRANSITION_ENTER())
                .build()
        )
        transitions.add(
            ActivityTransition.Builder()
                .setActivityType(DetectedActivity.getIN_VEHICLE())
                .setActivityTransition(ActivityTransition.getACTIVITY_TRANSITION_EXIT())
                .build()
        )
        transitions.add(
            ActivityTransition.Builder()
                .setActivityType(DetectedActivity.getON_BICYCLE())
                .setActivityTransition(ActivityTransition.getACTIVITY_TRANSITION_ENTER())
                .build()
        )
        transitions.add(
            ActivityTransition.Builder()
                .setActivityType(DetectedActivity.getON_BICYCLE())
                .setActivityTransition(ActivityTransition.getACTIVITY_TRANSITION_EXIT())
                .build()
        )
        transitions.add(
            ActivityTransition.Builder()
                .setActivityType(DetectedActivity.getRUNNING())
                .setActivityTransition(ActivityTransition.getACTIVITY_TRANSITION_ENTER())
                .build()
        )
        transitions.add(
            ActivityTransition.Builder()
                .setActivityType(DetectedActivity.getRUNNING())
                .setActivityTransition(ActivityTransition.getACTIVITY_TRANSITION_EXIT())
                .build()
        )

        return transitions
    }
}
