/*
 * Redraws every home-screen widget through WidgetHelper when a broadcast arrives, then cancels
 * geofence work when the configuration repository reports a first launch; any exception from that
 * check or the cancellation goes to Crashlytics rather than out of onReceive.
 */
package es.zenritec.weatherapp.presentation.receiver

import es.zenritec.weatherapp.presentation.view.widget.WidgetHelper
import android.content.Context
import android.content.Intent
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.notifications.presentation.GeofencingWorkManagerProvider
import javax.inject.Inject

@AndroidEntryPoint
class AppUpgradeReceiver : Hilt_AppUpgradeReceiver() {
    @Inject
    lateinit var geofencingWorkManager: GeofencingWorkManagerProvider

    @Inject
    lateinit var configurationUseCase: ConfigurationUseCase

    override fun onReceive(context: Context, intent: Intent) {
        // The Hilt base class must run first, because it injects the lateinit fields used below.
        super.onReceive(context, intent)
        // Sits outside the try block, so widgets are redrawn even if the geofence step fails.
        WidgetHelper.updateAllWidgets(context)

        try {
            // Geofence work is on under the same setting MainViewModel enqueues it under.
            if (configurationUseCase.repository.isFirstLaunch()) {
                geofencingWorkManager.cancelGeofenceWork()
            }
        } catch (exception: Exception) {
            Firebase.crashlytics.recordException(exception)
        }
    }
}
