package com.rensavel.abl.locationproviders

import android.app.PendingIntent
import android.app.PendingIntent.FLAG_MUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.Build

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.rensavel.abl.PLSLocationServices
import com.rensavel.abl.persistence.BreadcrumbRepository

import org.norvevik.g.location.FusedLocationProviderClient
import org.norvevik.g.location.LocationRequest
import org.norvevik.g.location.LocationServices

import timber.log.Timber

class FusedLocationProvider(context: Context) : LocationProvider(context) {

  private val locationReceiver = LocationReceiver()
  private val intentFilter: IntentFilter
  private val fusedLocationClient: FusedLocationProviderClient

  private lateinit var locationRequest: LocationRequest

  companion object {
    /**
     * These are shared by every instance, and each constructor overwrites them from the stored
     * profile. The most recently built provider's values therefore apply to all instances.
     */
    var intervalMillis: Long = 60000 // desired time between updates
    var fastestIntervalMillis: Long = 5000
    var priority: Int  = LocationRequest.getPRIORITY_BALANCED_POWER_ACCURACY()
    var maxWaitMinutes: Long = 90
  }

  init {

    val requestCode = LocationUpdatesBroadcastReceiver.REQUEST_CODE
    intentFilter = IntentFilter(LocationProvider.LOCATION_UPDATE_PI_ACTION)

    // Root of the fused API
    fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)

    Timber.d( "Initializing fused location provider...")

    val locationIntent = Intent(context, LocationUpdatesBroadcastReceiver::class.java)
    locationIntent.action = LocationProvider.LOCATION_UPDATE_PROCESS_PI_ACTION

    // From Android 12, a PendingIntent must declare whether it is mutable. It is mutable here so
    // the location service can attach results as extras. With request code 0 and the same intent,
    // the existing PendingIntent is reused and updated.
    locationUpdatesPendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      PendingIntent.getBroadcast(context, 0, locationIntent, FLAG_UPDATE_CURRENT or FLAG_MUTABLE)
    } else {
      PendingIntent.getBroadcast(context, 0, locationIntent, FLAG_UPDATE_CURRENT)
    }

    val profile = BreadcrumbRepository.locationProfile
    Timber.d("Setting LocationRequest values:[%s]", profile)
    intervalMillis = profile.interval
    fastestIntervalMillis = profile.fastestInterval
    priority = profile.priority
    maxWaitMinutes = profile.maxWaitTime
  }

  override fun startUpdates() {
    Timber.d("Starting Fused Location Provider updates...")
    // The stored max wait is in minutes, so 90 becomes 90 * 60 * 1000 = 5,400,000 ms.
    locationRequest = LocationRequest.create()
        .setInterval(intervalMillis)
        .setFastestInterval(fastestIntervalMillis)
        .setPriority(priority)
        .setMaxWaitTime(maxWaitMinutes * 60 * 1000) // the maximum time that updates will be held from the app
    Timber.d("Using location request values:[%s]", locationRequest)

    LocalBroadcastManager.getInstance(context).registerReceiver(locationReceiver, intentFilter)

    // If location permission is missing, the failure is only logged. The local receiver stays
    // registered until stopUpdates.
    try {
      fusedLocationClient.requestLocationUpdates(locationRequest, locationUpdatesPendingIntent)
      Timber.d("Fused provider Location updates started.")
    } catch (se: SecurityException) {
      Timber.e("SecurityException: Permission needed for getting location updates.")
    }
  }

  override fun stopUpdates() {
    Timber.d("Stopping Fused Provider location updates..")
    LocalBroadcastManager.getInstance(context).unregisterReceiver(locationReceiver)
    // The same PendingIntent used in requestLocationUpdates identifies which request to remove.
    fusedLocationClient.removeLocationUpdates(locationUpdatesPendingIntent)
  }

  /**
   * Receiver for local location update broadcasts; republishes the received location.
   */
  inner class LocationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
      Timber.d("Fused Provider LocationReceiver OnReceive..")
      // This expects a Bundle under LOCATION_UPDATE_KEY that holds a Location under "location". If
      // either is absent, the broadcast is ignored.
      val extras = intent.getBundleExtra(LocationProvider.LOCATION_UPDATE_KEY)

      extras?.let {
        val location = it.getParcelable<Location>("location")
        Timber.d("Location...%s", location)
        location?.let {
          publish(it)
          val plsLocationServices = PLSLocationServices
        }
      }
    }
  }

}
