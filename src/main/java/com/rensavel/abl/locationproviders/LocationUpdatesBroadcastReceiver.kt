package com.rensavel.abl.locationproviders

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import app.breadcrumbs.BreadcrumbTask
import com.rensavel.abl.persistence.LogAction

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

/**
 * Receiver for location update broadcasts from the fused location provider.
 */
class LocationUpdatesBroadcastReceiver : BroadcastReceiver() {


  override fun onReceive(context: Context, intent: Intent?) {

    Timber.d("New location received..")
    Timber.d("Processing new location..")

    // The task runs on the io scheduler, so onReceive returns at once. onErrorComplete turns any
    // failure into completion before LogAction sees it.
    val completable = Completable.create(BreadcrumbTask(1, context, intent))
        .onErrorComplete()
        .subscribeOn(Schedulers.io())

    completable.subscribe(LogAction(11))
  }

  companion object {
    internal val REQUEST_CODE = 0
  }

}
