package com.rensavel.abl.workers

import android.content.Context
import com.rensavel.abl.persistence.BreadcrumbRepository
import timber.log.Timber

class SavedLocExecuteListener(private val service: SavedLocWorkerService, private val context: Context) : BreadcrumbRepository.BreadcrumbRepoListener {
    /**
     * The upload runs on whatever thread the repository calls onReady from.
     */
    override fun onReady() {
        Timber.d("PLSLocationServices repo ready. Fetching config...")
        service.uploadSavedLocations(context)
    }
}
