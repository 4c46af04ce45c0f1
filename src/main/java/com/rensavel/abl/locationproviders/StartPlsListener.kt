package com.rensavel.abl.locationproviders

import android.content.Context

import com.rensavel.abl.PLSLocationServices

import timber.log.Timber

class StartPlsListener(private val context: Context) : PLSLocationServices.PLSListener {
  /**
   * Runs after SDK initialization and starts tracking with the context captured at construction.
   */
  override fun onInitialized() {

    Timber.d("PLS Initialized.  Starting PLSLocationServices..")
    val plSservices = PLSLocationServices
    PLSLocationServices.startLocationTracking(context)
  }

}
