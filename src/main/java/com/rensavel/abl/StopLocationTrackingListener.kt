package com.rensavel.abl

import com.rensavel.abl.persistence.BreadcrumbRepository

class StopLocationTrackingListener :
    BreadcrumbRepository.BreadcrumbRepoListener {

    /**
     * Only marks the stored profile disabled. Providers and workers keep running, but the next
     * startLocationServices will not schedule the upload worker.
     */
    override fun onReady() {
        var pls = com.rensavel.abl.PLSLocationServices.instance
        val currentLocationProfile = BreadcrumbRepository.locationProfile

        currentLocationProfile.enabled = false
        BreadcrumbRepository.updateLocationProfile(currentLocationProfile)
    }
}
