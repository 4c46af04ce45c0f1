package com.rensavel.abl.locationproviders

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.rensavel.abl.persistence.BreadcrumbRepository

import timber.log.Timber

/**
 * Triggered on device boot
 */
class PLSBootReceiver : BroadcastReceiver() {
  override fun onReceive(context: Context, intent: Intent) {

    Timber.d("Starting boot receiver...")

    val action = intent.action
    Timber.d("Action = %s", action)

    // Only the boot-completed action is handled, and any other action is ignored.
    when (action) {
      Intent.ACTION_BOOT_COMPLETED -> {
        Timber.d("Starting PLS after boot...")

        val repoIsReady = BreadcrumbRepository.initialized

        if (!repoIsReady) {
          Timber.d("Repo needs initializing...")
          // The listener is set before init so the ready callback can start the SDK once the
          // repository finishes.
          BreadcrumbRepository.listener = StartRepoListener(context)
          BreadcrumbRepository.init(context)
        } else {
          Timber.d("PLSLocationServices repo ready. Processing activity recognition event...")
          PLSBootService.startPLS(context)
        }
      }
    }
  }
}
