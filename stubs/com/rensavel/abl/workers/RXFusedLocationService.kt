// Stand-in for the breadcrumb location SDK's com.rensavel.abl.workers.RXFusedLocationService (the SDK is not served, and
// this class is absent from the tree): only what its callers read, the context the last-location fetch runs with, and
// the fetch's success step (the shrinker merged it into the maps part's SwitchingLambda, case 28, which is not built;
// written in that form, saving through the built repository's save source as BreadcrumbTask does).
package com.rensavel.abl.workers

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.rensavel.abl.activitydetection.ActivityRecognitionProvider
import com.rensavel.abl.locationproviders.BreadcrumbFactory
import com.rensavel.abl.persistence.BreadcrumbSaveSource
import io.reactivex.Completable
import timber.log.Timber

class RXFusedLocationService(@JvmField val context: Context) : LocationService {

    fun onLastLocation(location: Location?) {
        Timber.d("Retrieved last location successfully- %s", location)
        if (location == null) return
        Timber.d("Saving location %s", location.toString())
        val batteryStatus = context.registerReceiver(null, IntentFilter("android.intent.action.BATTERY_CHANGED"))
        val batteryPct = batteryStatus?.getIntExtra("level", -1)
        var currentActivity = "UNKNOWN"
        val currentActivityResult = ActivityRecognitionProvider.activityDetails
        if (currentActivityResult != null && currentActivityResult.transitionType == "STARTED") {
            currentActivity = currentActivityResult.activity
        }
        val breadcrumb = BreadcrumbFactory.createBreadcrumb(location, batteryPct, currentActivity)
        Completable.create(BreadcrumbSaveSource(listOf(breadcrumb))).onErrorComplete().subscribe()
        Timber.d("Location saved")
        Timber.d("Broadcasting Periodic Location update...: %s", location)
        val updateLocIntent = Intent()
        updateLocIntent.action = "com.rensavel.abl.action.PUBLISH_LOCATION_UPDATE"
        val extras = Bundle()
        extras.putParcelable("location", location)
        updateLocIntent.putExtra("com.rensavel.abl.action.PUBLISH_LOCATION_UPDATE", extras)
        LocalBroadcastManager.getInstance(context).sendBroadcast(updateLocIntent)
    }
}
