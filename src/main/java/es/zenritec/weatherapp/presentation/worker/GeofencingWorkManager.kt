/*
 * Schedules and cancels the periodic background job that refreshes the geofencing weather
 * notification. enqueueGeofenceWork registers GeofencingWorker as unique periodic work under one
 * name, so repeated calls update the single existing schedule instead of adding copies.
 * cancelGeofenceWork removes work by the tag attached to each request.
 */
package es.zenritec.weatherapp.presentation.worker

import androidx.compose.runtime.internal.StabilityInferred
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import es.zenritec.notifications.presentation.GeofencingWorkManagerProvider

import java.util.concurrent.TimeUnit

import kotlin.Lazy

import timber.log.Timber
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class GeofencingWorkManager @Inject constructor(private val workManager: WorkManager): GeofencingWorkManagerProvider {

    /**
     * Constraints.NONE, so the work runs regardless of network, battery or charging state.
     */
    private val workConstraints: Lazy<Constraints> = lazy { Constraints.NONE }

    override fun cancelGeofenceWork() {
        Timber.tag(GeofencingWorkManager::class.java.simpleName)
            .d("cancelling work $GEOFENCING_WORK_TAG")
        workManager.cancelAllWorkByTag(GEOFENCING_WORK_REQUEST_TAG)
    }

    override fun enqueueGeofenceWork() {

        // Runs hourly; a Result.retry from the worker waits 1 minute, then doubles the delay on
        // each further retry.
        val workRequest = PeriodicWorkRequest.Builder(
            GeofencingWorker::class.java, 60, TimeUnit.MINUTES
        )
            .addTag(GEOFENCING_WORK_REQUEST_TAG)
            .setConstraints(workConstraints.value)
            .setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                1,
                TimeUnit.MINUTES
            )
            .build()

        Timber.tag(GeofencingWorkManager::class.java.simpleName).d("scheduling work $GEOFENCING_WORK_TAG")
        workManager
            .enqueueUniquePeriodicWork(
                GEOFENCING_WORK_TAG, ExistingPeriodicWorkPolicy.UPDATE,
                workRequest
            )
    }

    companion object {
        private const val GEOFENCING_WORK_TAG = "geofencing_work_tag"
        private const val GEOFENCING_WORK_REQUEST_TAG = "geofencing_work_request_tag"
    }
}
