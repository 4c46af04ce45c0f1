// Stand-in for the breadcrumb location SDK's com.rensavel.abl.workers.UploadWorkerService (the SDK is not served, and this
// class is absent from the tree): only the members its callers use. Like the SDK's web client stand-in, it sends nothing.
package com.rensavel.abl.workers

import android.content.Context
import com.rensavel.abl.upload.WebLogBreadcrumbUploader
import timber.log.Timber

class UploadWorkerService {
    lateinit var uploader: WebLogBreadcrumbUploader

    /** The breadcrumb upload: nothing is sent. */
    fun uploadBreadcrumbs(context: Context) {
        Timber.d("Breadcrumb upload: nothing is sent")
    }
}
