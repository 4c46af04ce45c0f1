package com.rensavel.abl.workers

import android.content.Context
import androidx.annotation.Keep
import androidx.work.Worker
import androidx.work.WorkerParameters
import timber.log.Timber

@Keep
class UploadWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    companion object {
        const val UPLOADER_TAG = "Breadcrumb_Uploader"
        const val UPLOADER_UNIQUE_WORK_NAME = "Breadcrumb_Uploader"
    }
    var breadcrumbUploadService: BreadcrumbUploadService = RXBreadcrumbUploadService()

    override fun doWork(): Result {
        Timber.d("Starting upload worker...")
        // This runs synchronously on the worker's thread. Success is returned whenever this call
        // returns without throwing.
        breadcrumbUploadService.uploadBreadcrumbs(applicationContext)
        return Result.success()
    }
}
