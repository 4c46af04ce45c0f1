/*
 * Base for activity trackers with start and stop, plus the enums whose names travel as strings in
 * ActivityDetails.
 */
package com.rensavel.abl.activitydetection

import timber.log.Timber

abstract class ActivityTracker {
    abstract fun start()
    abstract fun stop()

    enum class ActivityType {
        RUNNING, WALKING, CYCLING, DRIVING, STATIONARY, UNKNOWN
    }

    enum class TransitionType {
        STARTED, STOPPED, UNKNOWN
    }

    companion object {

        /**
         * Held in the companion, so one value is shared by all trackers and written by
         * ActivityRecognitionHandler; it is null until the first event.
         */
        private var lastActivityDetails: ActivityDetails? = null

        fun getLastActivityDetails(): ActivityDetails? {
            return lastActivityDetails
        }

        fun setLastActivityDetails(lastActivityDetails: ActivityDetails?) {
            this.lastActivityDetails = lastActivityDetails
            Timber.d("New Activity %s", getLastActivityDetails())
        }
    }

}
