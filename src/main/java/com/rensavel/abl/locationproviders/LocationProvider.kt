package com.rensavel.abl.locationproviders

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import timber.log.Timber

abstract class LocationProvider(val context: Context) {

  /**
   * A subclass must assign this before startUpdates or stopUpdates run. Otherwise reading it
   * throws UninitializedPropertyAccessException.
   */
  lateinit var locationUpdatesPendingIntent: PendingIntent

  abstract fun startUpdates()
  abstract fun stopUpdates()

  companion object {
    const val LOCATION_UPDATE_PI_ACTION = "com.rensavel.abl.action.LOCATION_UPDATE"
    const val LOCATION_UPDATE_PROCESS_PI_ACTION = "com.rensavel.abl.action.PROCESS_UPDATES"
    // The extra key is the action string itself.
    const val LOCATION_UPDATE_KEY = LOCATION_UPDATE_PI_ACTION

    const val PUBLISH_LOCATION_UPDATE = "com.rensavel.abl.action.PUBLISH_LOCATION_UPDATE"
    const val PUBLISH_LOCATION_KEY = PUBLISH_LOCATION_UPDATE
  }

  /**
   * The Location goes into a Bundle under "location", nested under PUBLISH_LOCATION_KEY. The local
   * broadcast reaches only receivers in this process.
   */
  fun publish(location: Location) {
    Timber.d( "Broadcasting Location update...: %s", location)
    val intent = Intent()
    intent.action = PUBLISH_LOCATION_UPDATE
    val extras = Bundle()
    extras.putParcelable("location", location)
    intent.putExtra(PUBLISH_LOCATION_KEY, extras)

    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
  }

}
