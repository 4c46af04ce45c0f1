package es.zenritec.weatherapp.presentation.worker

import android.content.Context
import android.content.Intent
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import dagger.hilt.android.AndroidEntryPoint

/**
 * Target of the reload button of the geofencing notification: runs GeofencingWorker once now.
 */
@AndroidEntryPoint
class GeofencingUpdateReceiver : Hilt_GeofencingUpdateReceiver() {
    override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
        super.onReceive(context, intent)
        WorkManager.getInstance(context.applicationContext)
            .enqueue(OneTimeWorkRequest.from(GeofencingWorker::class.java))
    }
}
