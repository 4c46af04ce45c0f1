/*
 * Builds the PendingIntent that delivers activity-transition results to
 * ActivityRecognitionBroadcastReceiver. It carries the action that ActivityRecognitionService
 * checks. FLAG_UPDATE_CURRENT reuses a matching PendingIntent and updates its extras instead of
 * creating another one.
 */
package com.rensavel.abl.activitydetection

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import timber.log.Timber

/**
 * Activity Recognition allows a provider to recognise the user's current activity.
 *
 * Activity transition results are delivered to ActivityRecognitionBroadcastReceiver.
 */
class AndroidActivityRecognitionProvider(val context: Context) : ActivityRecognitionProvider() {

    companion object {
        fun getPendingIntent(context: Context): PendingIntent {
            Timber.d("Getting Pending intent...")
            val intent = Intent(context, ActivityRecognitionBroadcastReceiver::class.java)
            val requestCode = ActivityRecognitionBroadcastReceiver.requestCode
            // Without this action, processActivityRecognitionEvent would ignore the delivered
            // intent.
            intent.action = "com.rensavel.abl.action.ACTION_ACTIVITY_RECOGNITION"
            val pendingIntent: PendingIntent?
            if (Build.VERSION.SDK_INT >= 31) {
                // From API 31 a mutability flag is required. MUTABLE lets the system add the
                // transition result to the intent when it fires.
                pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE);

            } else {
                pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            }
            Timber.d("Returning Pending intent.")
            return pendingIntent!!
        }

    }
}
