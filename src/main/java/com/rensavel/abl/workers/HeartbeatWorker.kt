package com.rensavel.abl.workers

import android.content.Context
import androidx.annotation.Keep
import androidx.work.Worker
import androidx.work.WorkerParameters
import io.reactivex.internal.operators.completable.CompletableCreate
import io.reactivex.schedulers.Schedulers
import app.breadcrumbs.BreadcrumbTask
import timber.log.Timber

@Keep
class HeartbeatWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    /**
     * Each worker instance builds its own service, which wires in a new uploader and web client.
     */
    var heartbeatUploadService: RXHeartbeatUploadService = RXHeartbeatUploadService()

    override fun doWork(): Result {
        Timber.d("Starting heartbeat upload worker...")

        Timber.d("Uploading heartbeat..")
        // The worker waits for the upload, so a failed send is retried.
        try {
            CompletableCreate(BreadcrumbTask(4, heartbeatUploadService, applicationContext))
                .subscribeOn(Schedulers.io())
                .blockingAwait()
        } catch (e: Exception) {
            Timber.e(e, "Heartbeat upload failed")
            return Result.retry()
        }

        return Result.success()
    }

    companion object {
        /**
         * The unique work name and the tag share one value.
         */
        const val HB_UPLOADER_UNIQUE_WORK_NAME = "Heartbeat_Uploader"
        const val HB_UPLOADER_TAG = "Heartbeat_Uploader"
    }
}
