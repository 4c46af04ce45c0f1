package com.rensavel.abl.workers

import android.content.Context
import androidx.annotation.Keep
import androidx.work.Worker
import androidx.work.WorkerParameters
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

@Keep
class SavedLocationWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    companion object {
        const val SAVED_LOC_TAG = "SavedLoc_Uploader"
        const val SAVED_LOC_UNIQUE_WORK_NAME = "SavedLoc_Uploader"
    }
    var savedLocUploadService: RXSavedLocUploadService = RXSavedLocUploadService()

    override fun doWork(): Result {
        Timber.d("Starting saved location upload worker...")
        val uploadContext = applicationContext
        savedLocUploadService.run {
            Timber.d("Uploading savedLoc..")
            // The upload runs on an io thread and doWork waits for it. A failed upload
            // is retried later.
            val complete = Completable.create { emitter ->
                worker.uploadSavedLocations(uploadContext)
                emitter.onComplete()
            }
            try {
                complete.subscribeOn(Schedulers.io()).blockingAwait()
                Timber.d("Saved location upload complete")
            } catch (e: Exception) {
                Timber.e(e, "Saved location upload failed")
                return Result.retry()
            }
        }

        return Result.success()
    }
}
