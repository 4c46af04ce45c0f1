package com.rensavel.abl.locationproviders

import android.content.Context

import com.rensavel.abl.PLSLocationServices
import com.rensavel.abl.persistence.BreadcrumbRepository

import timber.log.Timber

/**
 * Functions that trigger starting the SDK
 *
 */
internal object PLSBootService {

  /**
   * With no stored config, only the listener is set. If the SDK is uninitialized, tracking starts
   * later from StartPlsListener; otherwise it starts directly.
   */
  fun startPLS(context: Context) {

    // Register an Init listener so we can start location tracking
    PLSLocationServices.listener = StartPlsListener(context)

    BreadcrumbRepository.config
        ?.let {
          val plSservices = PLSLocationServices

          if (!PLSLocationServices.initialized) {
            Timber.d("Initializing PLS Location Services with config %s", it)
            PLSLocationServices.initialize2(it.userId, it.aamId, it.appVersion,
                it.configClassName, it.destinationZone, context)

          } else {
            Timber.d("Starting PLSLocationServices..")
            PLSLocationServices.startLocationTracking(context)
          }
        }
  }

}
