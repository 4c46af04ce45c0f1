/*
 * Refreshes weather and warning data for home-screen widgets as a WorkManager job, then calls
 * WidgetUpdater.updateAllWidgets once at the end. doWork builds the repositories and picks widgets
 * from the input id. Widgets that are not geolocated fetch weather by their stored id. Geolocated
 * ones first ask getLocation for the device's last known location and save the returned location
 * info. Warnings go through getWarningsByRegionId into WidgetSettings. getLocation turns the
 * callback-based location task into a suspending call through LocationListener.
 */
package es.zenritec.widget

import android.content.Context
import android.location.Location
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.firebase.crashlytics.FirebaseCrashlytics
import es.zenritec.home.repository.WeatherRepository
import es.zenritec.home.repository.WidgetSettings
import es.zenritec.util.hasGpsBackgroundPermission
import es.zenritec.util.isAppEltiempo
import es.zenritec.util.isGpsEnabled
import es.zenritec.warnings.repositories.WarningsRepository
import es.zenritec.widget.data2.WidgetRepository
import es.zenritec.widget.data3.WidgetDataModel
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.norvevik.g.location.LocationServices
import org.norvevik.g.tasks.OnSuccessListener

class WeatherWorker( val context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {
    /**
     * Assigned at the start of doWork; getWidgetDataList and getWarningsByRegionId read these
     * fields, so they may only run after that assignment.
     */
    private lateinit var widgetRepository: WidgetRepository
    private lateinit var sharedPreferencesRepository: WidgetSettings

    companion object {
         /**
          * Input key read by doWork; when it is absent the value defaults to 0, which
          * getWidgetDataList treats as a request for every widget.
          */
         const val ARG_WIDGET_ID = "arg_widget_id"
        private const val WIDGET_SOURCE = "widget"
    }
    /**
     * Runs on the IO dispatcher. An exception from any widget ends the loop early, skips the
     * remaining widgets and updateWidget, and yields a failure result.
     */
    override suspend fun doWork(): ListenableWorker.Result = withContext(Dispatchers.IO) {
        try {
            widgetRepository = WidgetRepository(context)
            val weatherRepository = WeatherRepository.getInstance(context)
            sharedPreferencesRepository = WidgetSettings(context)

            val widgetId = inputData.getInt(ARG_WIDGET_ID, 0)
            val widgetList = getWidgetDataList(widgetId)
            widgetList.forEach { widget ->
               if (!widget.isGeoLocated) {
                   val remoteWeatherResponse = weatherRepository.getWeatherFromRemoteById(widget.forecaId, WIDGET_SOURCE, true)
                   // Warnings are fetched only after a successful weather response and when
                   // isAppEltiempo() is true; a failed response leaves stored warnings untouched.
                   if (remoteWeatherResponse is es.zenritec.core.Result.Success && isAppEltiempo()) {
                       getWarningsByRegionId(remoteWeatherResponse.data.locationInfo.warningsRegionId)
                   }
               } else {
                   getLocation()?.let { loc ->
                       val weatherResponse = weatherRepository.getWeatherDataByLocation(
                           loc.latitude.toString(),
                           loc.longitude.toString(),
                           WIDGET_SOURCE
                       )
                       if (weatherResponse is es.zenritec.core.Result.Success) {
                           sharedPreferencesRepository.saveLocationInfo(weatherResponse.data.locationInfo)
                           if (isAppEltiempo()) {
                               getWarningsByRegionId(weatherResponse.data.locationInfo.warningsRegionId)
                           }
                       }
                       // Set to true whenever a location was obtained, even if the weather request
                       // for it did not succeed.
                       sharedPreferencesRepository.putBooleanPref("widgetHasLocation", true)
                   } ?: run {
                       // No location means the flag is stored as false and the weather repository
                       // cache is cleared.
                       sharedPreferencesRepository.putBooleanPref("widgetHasLocation", false)
                       weatherRepository.clearCache()
                   }
               }
           }
            // Llamada única al UpdateWidget después de todos los cambios
            updateWidget()
            FirebaseCrashlytics.getInstance().log("Worker done ok")
            ListenableWorker.Result.success()
        } catch (e: Exception) {
            // Registra la excepción en Firebase Crashlytics
            FirebaseCrashlytics.getInstance().log("error widget worker")
            FirebaseCrashlytics.getInstance().recordException(e)
            // Devuelve un resultado de fallo
            ListenableWorker.Result.failure()
        }
    }

    /**
     * Fetches warnings for one region and mirrors them in WidgetSettings: a null result removes
     * the stored entry for that region instead of keeping old data.
     */
    private suspend fun getWarningsByRegionId(regionId: Int) {
        val warnings = WarningsRepository.getInstance().getWarningsByIdFromRemote(regionId)
        if (warnings != null) {
            sharedPreferencesRepository.saveWarningData(
                regionId,
                warnings
            )
        } else {
            sharedPreferencesRepository.removeWarningData(regionId)
        }
    }

    /**
     * For example, id 0 loads all stored widgets, while id 7 gives a one-element list, or an empty
     * list when no widget with that id exists.
     */
    private suspend fun getWidgetDataList(widgetId: Int): List<WidgetDataModel> {
        return if (widgetId == 0) {
            widgetRepository.getAllWidgetData()
        } else {
            widgetRepository.getWidgetDataById(widgetId)?.let { listOf(it) } ?: emptyList()
        }
    }

    private suspend fun getLocation(): Location? {
        // Suspends until a task listener resumes it. With GPS off or without background
        // location permission it resumes at once with null, so the caller takes the no-location
        // branch.
        return suspendCancellableCoroutine { continuation ->
            if (isGpsEnabled(context) && hasGpsBackgroundPermission(context) ) {
                val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
                // The client itself may be null, so the task is null-checked and the coroutine
                // resumed with null rather than left suspended.
                val locationTask = fusedLocationClient?.lastLocation
                if (locationTask != null) {
                    locationTask.addOnSuccessListener(LocationListener(continuation))
                    locationTask.addOnFailureListener { continuation.resume(null) }
                } else {
                    continuation.resume(null)
                }

            } else {
                continuation.resume(null)
            }
        }
    }

    /**
     * Resumes the suspended getLocation call with the location the task reported; the result
     * parameter is nullable and is passed on as is, so a null result reaches the caller as no
     * location.
     */
    private class LocationListener(private val continuation: CancellableContinuation<Location?>) :
        OnSuccessListener<Location> {
        override fun onSuccess(result: Location?) {
            deliverLocation(result)
        }

        fun deliverLocation(location: Location?) {
            continuation.resume(location)
        }
    }

    /**
     * Switches to the main dispatcher only for the widget update, then returns to the caller's IO
     * context.
     */
    private suspend fun updateWidget() {
        // Ensure that the update operation runs on the main thread
        withContext(Dispatchers.Main) {
            WidgetUpdater.updateAllWidgets(context)
        }
    }



}
