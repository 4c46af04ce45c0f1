package com.rensavel.abl.locationproviders

import android.content.Context

import com.rensavel.abl.persistence.BreadcrumbRepository

import timber.log.Timber

class StartRepoListener(private val context: Context) : BreadcrumbRepository.BreadcrumbRepoListener {
  /**
   * Runs the boot start sequence once the repository reports that it is ready.
   */
  override fun onReady() {
    Timber.d("PLSLocationServices repo ready. Processing boot event...")
    PLSBootService.startPLS(context)
  }
}
