package com.rensavel.abl.activitydetection

import android.os.Parcel
import android.os.Parcelable

/**
 * Activity details returned from an Activity Recognition event.
 *
 * @param activity Type of activity detected. IE. RUNNING, WALKING, CYCLING, DRIVING, STATIONARY, UNKNOWN
 * @param transitionType Type of activity transition. IE. STARTED, STOPPED, UNKNOWN
 * @param timestamp Activity recognition event timestamp (elapsed realtime in nanoseconds)
 */
// The Parcelable members are written as the parcelize plugin generates them for @Parcelize
// (the plugin is not on this build): the fields in declaration order.
data class ActivityDetails(
    val activity: String,
    val transitionType: String,
    val timestamp: Long
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(activity)
        dest.writeString(transitionType)
        dest.writeLong(timestamp)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivityDetails> = object : Parcelable.Creator<ActivityDetails> {
            override fun createFromParcel(source: Parcel): ActivityDetails =
                ActivityDetails(source.readString()!!, source.readString()!!, source.readLong())

            override fun newArray(size: Int): Array<ActivityDetails?> = arrayOfNulls(size)
        }
    }
}
