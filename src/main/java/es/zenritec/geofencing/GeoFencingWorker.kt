/*
 * Runs one location request through GeofencingHelper as WorkManager background work, turning any
 * exception into a failed result.
 */
package es.zenritec.geofencing

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import timber.log.Timber

 class GeoFencingWorker(private val context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

     private val geoFencingManager: GeofencingHelper

     init {
         this.geoFencingManager = GeofencingHelper(context)
     }

     /**
      * Success only means requestLocation returned without throwing; an exception is logged and
      * this run is reported as failure rather than retry.
      */
     override fun doWork(): ListenableWorker.Result {
         return try {
             geoFencingManager.requestLocation()
             ListenableWorker.Result.success()
         } catch (ex: Exception) {
             Timber.e(ex, "Failure in doing work")
             ListenableWorker.Result.failure()
         }
     }
 }
