package com.rensavel.abl.workers

import android.content.Context
import com.rensavel.abl.persistence.LogAction
import com.rensavel.abl.upload.OkHttpWebClient
import com.rensavel.abl.upload.WebLogBreadcrumbUploader
import io.reactivex.internal.observers.CallbackCompletableObserver
import io.reactivex.internal.operators.completable.CompletableCreate
import io.reactivex.schedulers.Schedulers
import app.breadcrumbs.BreadcrumbTask
import timber.log.Timber

class RXBreadcrumbUploadService: BreadcrumbUploadService {
    val workerService = UploadWorkerService()

    /**
     * Wires a new uploader and web client into workerService at construction, before any upload
     * can be requested.
     */
    init {
        val breadcrumbUploader = WebLogBreadcrumbUploader()
        val webClient = OkHttpWebClient()

        breadcrumbUploader.webClient = webClient

        workerService.uploader = breadcrumbUploader
    }

    override fun uploadBreadcrumbs(applicationContext: Context) {
        Timber.d("Uploading breadcrumbs..")

        // Passes this service, not workerService, to the task; the call returns once the task is
        // scheduled.
        CompletableCreate(BreadcrumbTask(3, this, applicationContext))
            .subscribeOn(Schedulers.io())
            .subscribe(CallbackCompletableObserver(LogAction(14)))
    }

}
