/*
 * Handles a broadcast by refreshing all widgets and, when the notifications_enabled preference is
 * true, enqueuing an hourly GeofencingWorker job that needs a network connection. Subclasses reuse
 * refreshWidgets and scheduleGeofencing for their own broadcasts.
 */
package es.zenritec.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import es.zenritec.weatherapp.presentation.worker.GeofencingWorker
import es.zenritec.widget.WidgetUpdater
import java.util.concurrent.TimeUnit

open class BootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context or intent makes the receiver do nothing.
        if (intent != null && context != null) {
            refreshWidgets(context)
            // A missing preference reads as false, so geofencing is then not scheduled.
            context.getSharedPreferences("ElTiempoPreferencesHelper", Context.MODE_PRIVATE)
                .getBoolean("notifications_enabled", false)
                .also {
                    if (it) {
                        scheduleGeofencing(context)
                    }
                }
        }
    }

    fun refreshWidgets(context: Context) {
        WidgetUpdater.updateAllWidgets(context)
    }

    fun scheduleGeofencing(context: Context) {
        val request = PeriodicWorkRequest.Builder(
            GeofencingWorker::class.java, 1,
            TimeUnit.HOURS
        ).addTag("geofencing_work_tag")
            .setConstraints(
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            ).build()

        // Unique name with REPLACE: a repeated call swaps the existing periodic job for this
        // request rather than adding a second one.
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork("geofencing_work_tag", ExistingPeriodicWorkPolicy.REPLACE, request)
    }
}
