/*
 * Defines the activity and transition categories used by recognition providers, plus one shared,
 * mutable, nullable activityDetails slot in the companion object.
 */
package com.rensavel.abl.activitydetection

abstract class ActivityRecognitionProvider {

    enum class ActivityTransitionType {
        STARTED,
        STOPPED,
        UNKNOWN
    }

    enum class ActivityType {
        RUNNING,
        WALKING,
        CYCLING,
        DRIVING,
        STATIONARY,
        UNKNOWN
    }

    companion object {
        var activityDetails: ActivityDetails? = null
    }
}
