// Stand-in for the breadcrumb location SDK's com.rensavel.abl.workers.UploadWorkerServiceListener (the SDK is not served,
// and this class is absent from the tree): the repository listener that runs the upload once the repository is ready, in
// the form of the SDK's heartbeat and saved-location listeners in the tree.
package com.rensavel.abl.workers

import android.content.Context
import com.rensavel.abl.persistence.BreadcrumbRepository

class UploadWorkerServiceListener(private val service: UploadWorkerService, private val context: Context) :
    BreadcrumbRepository.BreadcrumbRepoListener {
    override fun onReady() {
        service.uploadBreadcrumbs(context)
    }
}
