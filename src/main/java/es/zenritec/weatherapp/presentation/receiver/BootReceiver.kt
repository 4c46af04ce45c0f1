/*
 * Handles a broadcast by scheduling a forced widget update through WidgetWorkManager, redrawing
 * all widgets at once, and then cancelling geofence work when the configuration repository reports
 * a first launch; failures in that last step are recorded in Crashlytics.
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
import es.zenritec.widget.WidgetWorkManager
import javax.inject.Inject

@AndroidEntryPoint
class BootReceiver : Hilt_BootReceiver() {
    @Inject
    lateinit var geofencingWorkManager: GeofencingWorkManagerProvider

    @Inject
    lateinit var widgetWorkManager: WidgetWorkManager

    @Inject
    lateinit var configurationUseCase: ConfigurationUseCase

    override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
        // Must come first, because the Hilt base class injects the lateinit fields here.
        super.onReceive(context, intent)
        // Both widget steps run before and outside the try block, so a failing geofence check
        // cannot skip them.
        widgetWorkManager.scheduleForceUpdate(0)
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
