/*
 * Schedules UpdateWidgetWorker through an injected WorkManager in two ways: a one-off forced
 * refresh for one widget id, and a refresh that repeats every 15 minutes. Each uses its own unique
 * work name. A new forced request replaces a pending one, while the periodic job, once enqueued,
 * is kept rather than reset by later calls. Both need a network connection and back off
 * exponentially from one minute when the worker returns retry.
 */
package es.zenritec.widget

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class WidgetWorkManager @Inject constructor(val workManager: WorkManager) {

    fun scheduleForceUpdate(widgetId: Int) {
        val request = OneTimeWorkRequestBuilder<UpdateWidgetWorker>()
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .setInputData(Data.Builder().put(ARG_WIDGET_ID_WORKER, widgetId).build())
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 1, TimeUnit.MINUTES)
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .build()

        Timber.tag("WidgetWorkManager").d("scheduling work $FORCE_UPDATE_WIDGET_WEATHER_DATA_WORKER")
        workManager.enqueueUniqueWork(
            FORCE_UPDATE_WIDGET_WEATHER_DATA_WORKER,
            ExistingWorkPolicy.REPLACE,
            request
        )
    }

    /**
     * No input data is set here, so every periodic run reads widget id 0.
     */
    fun schedulePeriodicUpdate() {
        // 900000 ms is 15 minutes, which is WorkManager's minimum periodic interval. The job also
        // waits for an unmetered-or-any network and a battery that is not low.
        val request = PeriodicWorkRequestBuilder<UpdateWidgetWorker>(
            UPDATE_WIDGET_INTERVAL, TimeUnit.MILLISECONDS
        )
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .setRequiresBatteryNotLow(true)
                    .build()
            )
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 1, TimeUnit.MINUTES)
            .build()

        Timber.tag("WidgetWorkManager").d("scheduling work $UPDATE_WIDGET_WEATHER_DATA_WORKER")
        workManager.enqueueUniquePeriodicWork(
            UPDATE_WIDGET_WEATHER_DATA_WORKER,
            ExistingPeriodicWorkPolicy.KEEP,
            request
        )
    }

    companion object {
        const val FORCE_UPDATE_WIDGET_WEATHER_DATA_WORKER = "forceUpdateWidgetWeatherDataWorker"
        const val UPDATE_WIDGET_WEATHER_DATA_WORKER = "updateWidgetWeatherDataWorker"
    }
}
