package com.rensavel.abl.workers

import android.content.Context
import com.rensavel.abl.persistence.BreadcrumbRepository
import timber.log.Timber

/**
 * Listener that sends the heartbeat once the Breadcrumbs repository is ready.
 */
class HeartbeatRepoListener(private val service: HeartbeatWorkerService, private val context: Context) : BreadcrumbRepository.BreadcrumbRepoListener {
    /**
     * The heartbeat is sent only after the repository signals ready.
     */
    override fun onReady() {
        Timber.d("PLSLocationServices repo ready. Fetching config...")
        service.sendHeartbeat(context)
    }
}
