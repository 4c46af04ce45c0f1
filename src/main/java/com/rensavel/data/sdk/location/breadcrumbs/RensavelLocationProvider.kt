package com.rensavel.data.sdk.location.breadcrumbs

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import androidx.annotation.Keep
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.rensavel.abl.PLSLocationServices
import com.rensavel.abl.StopLocationTrackingListener
import com.rensavel.abl.persistence.BreadcrumbRepository
import com.rensavel.data.sdk.location.breadcrumbs.interfaces.RensavelBreadcrumbsConfig
import com.rensavel.data.sdk.location.breadcrumbs.interfaces.RensavelLocationListener
import com.rensavel.data.sdk.location.breadcrumbs.models.LocationModel
import timber.log.Timber

/**
 * Entry point into PLS Location Services.
 */
open class RensavelLocationProvider {

    private var filter: IntentFilter? = null
    private var receiver: LocationReceiver? = null
    private var userId: String? = null
    private var adobeId: String? = null
    private var appVersion: String? = null
    private var breadcrumbConfigClass: Class<out RensavelBreadcrumbsConfig>? = null
    private var destinationZone: String? = null

    private var listener: RensavelLocationListener? = null

    @Keep
    open fun start(context: Context) {
        Timber.a.b("Starting PLS Location Services...")

        // Start tracking once PLS Location Services are ready

        PLSLocationServices.listener = object : PLSLocationServices.PLSListener {

            override fun onInitialized() {
                Timber.a.g("PLSLocationServices is ready.  Starting tracking..")
                PLSLocationServices.startLocationServices(context)
            }
        }

        // Builder leaves the config class null unless it is set, and the !! below then throws
        // before tracking can start.
        PLSLocationServices.initialize2(
            this.userId,
            this.adobeId,
            this.appVersion,
            this.breadcrumbConfigClass!!.name,
            this.destinationZone,
            context
        )

        // filter and receiver are only set by Builder.build(). A provider made with the bare
        // constructor throws here and in stop().
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver!!, filter!!)
    }

    @Keep
    open fun stop(context: Context) {
        Timber.a.b("Stopping PLS Location Services...")

        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver!!)

        Timber.a.b("Stopping location tracking...")

        PLSLocationServices.stopLocationServices(context)

        if (!BreadcrumbRepository.isInitialized) {
            // The listener is set before init() so it is present for init's callbacks.
            BreadcrumbRepository.listener = StopLocationTrackingListener()

            BreadcrumbRepository.init(context.applicationContext)
        } else {
            // When the repository is ready, tracking is turned off by saving a disabled location
            // profile.
            val locationProfile = BreadcrumbRepository.getLocationProfile()
            locationProfile.isEnabled = false

            BreadcrumbRepository.updateLocationProfile(locationProfile)
        }

        PLSLocationServices.scheduleHeartbeat(context)

    }

    @Keep
    open fun start(context: Context, listener: RensavelLocationListener?) {
        // Set before start() so broadcasts after registration go to this listener. With null,
        // locations are received but not passed on.
        this.listener = listener
        start(context)
    }

    inner class LocationReceiver() : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {

            Timber.a.b("PLSLocationProvider OnReceive new Location..")

            // The bundle key is the same string as the filter's action. A missing bundle, a
            // missing "location" parcel or an invalid model publishes nothing.
            val extras = intent.getBundleExtra("com.rensavel.abl.action.PUBLISH_LOCATION_UPDATE")

            extras?.let {
                val updatedLocation =
                    it.getParcelable<Location>("location")
                Timber.a.b("New Location [%s]", updatedLocation)
                updatedLocation?.let {

                    //Convert to a PLS Location Object
                    val locationModel = LocationModel(it)

                    //Check if the location is valid
                    if (locationModel.isValid()) {

                        Timber.a.b("Publishing new location.. [%s]", locationModel)

                        listener?.let {
                            it.onLocationChanged(context, locationModel)
                        }
                    }
                }
            }
        }
    }


    /**
     * Builder class for easy instantiation
     */
    @Keep
    class Builder {
        private var userId: String? = null
        private var adobeId: String? = null
        private var appVersion: String? = null
        private var breadcrumbConfigClass: Class<out RensavelBreadcrumbsConfig>? = null
        private var destinationZone: String? = null

        fun setUserId(id: String?): Builder {
            this.userId = id
            return this
        }

        fun setAdobeId(id: String?): Builder {
            this.adobeId = id
            return this
        }

        fun setAppVersion(version: String?): Builder {
            this.appVersion = version
            return this
        }

        fun setBreadcrumbConfigClass(breadcrumbConfigClass: Class<out RensavelBreadcrumbsConfig>?): Builder {
            this.breadcrumbConfigClass = breadcrumbConfigClass
            return this
        }

        fun setDestinationZone(zone: String?): Builder {
            this.destinationZone = zone
            return this
        }

        /**
         * Method that builds a [RensavelLocationProvider] object from the Builder object.
         *
         * @return [RensavelLocationProvider] object.
         */
        fun build(): RensavelLocationProvider {
            val finalUserId = userId
            var finalAdobeId = adobeId
            val finalAppVersion = appVersion
            val finalConfigClassName = breadcrumbConfigClass
            val finalDestinationZone = destinationZone

            // A missing Adobe id falls back to DEFAULT_ADOBE_ID. Other unset fields stay null.
            if (null == finalAdobeId) {
                finalAdobeId = DEFAULT_ADOBE_ID
            }

            return RensavelLocationProvider().also {
                it.filter = IntentFilter("com.rensavel.abl.action.PUBLISH_LOCATION_UPDATE")
                // The receiver is an inner class, so it reads this provider's listener when each
                // broadcast arrives, not when it is built.
                it.receiver = it.LocationReceiver()
                it.userId = finalUserId
                it.adobeId = finalAdobeId
                it.appVersion = finalAppVersion
                it.breadcrumbConfigClass = finalConfigClassName
                it.destinationZone = finalDestinationZone
            }
        }

        companion object {
            private const val DEFAULT_ADOBE_ID = "00"
        }
    }
}
