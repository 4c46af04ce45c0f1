package com.rensavel.abl.activitydetection

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Activity details returned from an Activity Recognition event.
 *
 * @param activity Type of activity detected. IE. RUNNING, WALKING, CYCLING, DRIVING, STATIONARY, UNKNOWN
 * @param transitionType Type of activity transition. IE. STARTED, STOPPED, UNKNOWN
 * @param timestamp Activity recognition event timestamp (elapsed realtime in nanoseconds)
 */
@Parcelize
data class ActivityDetails(
    val activity: String,
    val transitionType: String,
    val timestamp: Long
) : Parcelable
