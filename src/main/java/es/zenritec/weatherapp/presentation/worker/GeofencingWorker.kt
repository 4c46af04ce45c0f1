/*
 * Periodic worker that posts an ongoing notification with the weather at the device's current
 * location. doWork checks location permission, gets a display model from GeofencingPresenter,
 * makes sure the GEO notification channel exists, fills a collapsed and an expanded RemoteViews
 * layout with temperature, place, description and local time, and wires their buttons to
 * PendingIntents. It builds the notification with a small icon drawn from the temperature text,
 * falling back to the app logo, and posts it only once the weather icon bitmap has been loaded
 * into both layouts.
 */
package es.zenritec.weatherapp.presentation.worker

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Build
import android.widget.RemoteViews

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.core.presentation.extensions.applyLocale
import es.zenritec.core.presentation.extensions.getStringByName
import es.zenritec.core.presentation.extensions.loadSavedLocale
import es.zenritec.coretemp.presentation.extensions.loadResource
import es.zenritec.coretemp.presentation.helpers.BuildVersionHelper
import es.zenritec.coretemp.presentation.helpers.GlideRequestManagerProvider
import es.zenritec.coretemp.presentation.helpers.PermissionHelper
import es.zenritec.coretemp.presentation.model.NotificationsConfigTypes
import es.zenritec.weatherapp.R
import es.zenritec.weatherapp.presentation.view.splash.SplashActivity

import java.time.ZonedDateTime

import javax.inject.Inject

import kotlin.random.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltWorker
@StabilityInferred(parameters = 0)
class GeofencingWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams) {

    /**
     * These are lateinit, so reading any of them before injection has happened throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var geofencingPresenter: GeofencingPresenter
    @Inject
    lateinit var buildVersionProvider: BuildVersionHelper
    @Inject
    lateinit var notificationManager: NotificationManagerCompat
    @Inject
    lateinit var permissionChecker: PermissionHelper


    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // Without location permission the run ends as a failure, and no notification is posted.
        if (!permissionChecker.hasLocationPermission()) {
            return@withContext Result.failure()
        }
        // Loads the saved locale and derives a context configured with it; only the local-time
        // label is read from that context, while the other strings use the original context.
        val locale = context.loadSavedLocale(context.getString(R.string.gdpr_locale_maxage_get))
        val sharedContext: Context = context.applyLocale(locale).first

        // A null result, or one flagged with isHasError, goes to the else branch and returns
        // Result.retry, so WorkManager reruns the work after the backoff delay.
        val currentGeofencingWeatherDisplay = geofencingPresenter.getCurrentWeather()?.takeUnless { it.isHasError }
        if (currentGeofencingWeatherDisplay != null) {
            val description = currentGeofencingWeatherDisplay.description
            val poiName = currentGeofencingWeatherDisplay.poiName
            val temperature = currentGeofencingWeatherDisplay.temperature
            // If the GEO channel is not reported as enabled, createChannelIfMissing is called
            // before any notification is built.
            if (!NotificationsConfigTypes.GEO.isChannelEnabled(
                    notificationManager,
                    buildVersionProvider,
                    true
                )
            ) {
                NotificationsConfigTypes.GEO.createChannelIfMissing(
                    notificationManager,
                    context
                )
            }
            // The collapsed (contentMini) and expanded (contentExpended) layouts receive the same
            // temperature, place and time; only the expanded one shows the description and the
            // settings button.
            val contentMini = RemoteViews(
                context.packageName,
                R.layout.weather_ongoing_expanded_widget
            )
            val contentExpended = RemoteViews(
                context.packageName,
                R.layout.weather_ongoing_expanded_view
            )

            val contentIntent = Intent(context.applicationContext, SplashActivity::class.java)
            contentIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

            // Android 12 and later require each PendingIntent to declare its mutability, so
            // FLAG_IMMUTABLE is added there; FLAG_UPDATE_CURRENT keeps one existing matching
            // intent and replaces its extras.
            val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else
                PendingIntent.FLAG_UPDATE_CURRENT
            // Request code 0 is used here because this is the notification's own content intent,
            // which both fallback builders reuse as well.
            val deepLink = PendingIntent.getActivity(context.applicationContext, 0, contentIntent, flag)

            contentMini.setTextViewText(R.id.temperature_txt, temperature)
            contentMini.setTextViewText(R.id.locality_txt, poiName)
            // The label text is followed by the current hour and minute as formatted by
            // DateHelper, in the device's default zone.
            val localTime = sharedContext.getString(R.string.time_settings)+
                    " ${DateHelper.formatHourMinute(ZonedDateTime.now())}"
            contentMini.setTextViewText(R.id.local_time_txt, localTime)


            contentExpended.setTextViewText(R.id.temperature_txt, temperature)
            // description is treated as a string resource name; when that lookup returns null, the
            // raw value is shown.
            val descriptionLiteral =  context.getStringByName(description) ?: description
            contentExpended.setTextViewText(R.id.summary_txt, descriptionLiteral)
            contentExpended.setTextViewText(R.id.locality_txt, poiName)
            val localTimeExpended = sharedContext.getString(R.string.time_settings) +
                    " ${DateHelper.formatHourMinute(ZonedDateTime.now())}"
            contentExpended.setTextViewText(R.id.local_time_txt, localTimeExpended)

            val contentIntent2 = Intent(context.applicationContext, SplashActivity::class.java)
            contentIntent2.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // Intent extras are ignored when Android matches PendingIntents, so a random request
            // code keeps this intent and the settings intent from sharing or overwriting one
            // PendingIntent.
            val deepLink2 = PendingIntent.getActivity(context.applicationContext, Random.nextInt(), contentIntent2, flag)
            contentMini.setOnClickPendingIntent(R.id.cta, deepLink2)

            val contentIntent3 = Intent(context.applicationContext, SplashActivity::class.java)
            contentIntent3.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // Only this intent carries the NAVIGATION type and the notifications-settings URI
            // extras.
            contentIntent3.putExtra("NOTIFICATION_TYPE", "NAVIGATION")
            contentIntent3.putExtra("uri", "eltiempoweather://settings/show/notifications")
            val deepLink3 = PendingIntent.getActivity(context.applicationContext, Random.nextInt(), contentIntent3, flag)
            contentExpended.setOnClickPendingIntent(R.id.notification_settings_btn, deepLink3)

            // Reload on either layout broadcasts to GeofencingUpdateReceiver, and both buttons
            // share the same PendingIntent.
            val contentIntentUpdate = Intent(context.applicationContext, GeofencingUpdateReceiver::class.java)
            val deepLink4 = PendingIntent.getBroadcast(context.applicationContext, Math.random().toInt(), contentIntentUpdate, flag)
            contentMini.setOnClickPendingIntent(R.id.reload_btn, deepLink4)
            contentExpended.setOnClickPendingIntent(R.id.reload_btn, deepLink4)

            // Uses the temperature text as the small icon when it can be drawn; a null
            // temperature, a null icon or any exception while drawing falls back to
            // createNotification and its logo icon.
            val notification: Notification = if (temperature != null) {
                try {
                    val iconCompat = createTextIcon(this@GeofencingWorker, temperature)

                    if (iconCompat != null) {
                        NotificationCompat.Builder(context, CHANNEL_ID)
                            .setSmallIcon(iconCompat)
                            .setCustomContentView(contentMini)
                            .setCustomBigContentView(contentExpended)
                            .setOngoing(true)
                            .setChannelId(CHANNEL_ID)
                            .setContentIntent(deepLink)
                            .build() ?: createNotification(
                            this@GeofencingWorker,
                            contentMini,
                            contentExpended,
                            deepLink!!
                        )
                    } else {
                        createNotification(
                            this@GeofencingWorker,
                            contentMini,
                            contentExpended,
                            deepLink!!
                        )
                    }
                } catch (e: Exception) {
                    createNotification(
                        this@GeofencingWorker,
                        contentMini,
                        contentExpended,
                        deepLink!!
                    )
                }
            } else {
                createNotification(
                    this@GeofencingWorker,
                    contentMini,
                    contentExpended,
                    deepLink!!
                )
            }
            // The weather icon is loaded with the request manager from
            // GlideRequestManagerProvider; notify runs in the callback, so the notification
            // appears only after the bitmap arrives, and an exception thrown by loadResource is
            // only reported to Crashlytics.
            val manager = GlideRequestManagerProvider.getRequestManager(context)
            try {
                loadResource(
                    context.applicationContext,
                    contentMini,
                    currentGeofencingWeatherDisplay.icon,
                    manager
                ) { bitmap: Bitmap? ->
                    // Once the weather icon is loaded, show it in both layouts and post the notification
                    contentMini.setImageViewBitmap(R.id.weather_icon, bitmap)
                    contentExpended.setImageViewBitmap(R.id.weather_icon, bitmap)
                    // A fixed NOTIFICATION_ID means each run replaces the previous notification
                    // rather than adding a new one.
                    notificationManager.notify(NOTIFICATION_ID, notification)
                }
            } catch (e: Exception) {
                Firebase.crashlytics.recordException(e)
            }
            // Success is returned whether or not the icon callback has already run.
            Result.success()
        } else {
            return@withContext Result.retry()
        }
    }

    companion object{

        private const val CHANNEL_ID = "follow_me_channel"
        private const val NOTIFICATION_ID = 1

        /**
         * Builds the fallback notification with the same layouts, ongoing flag, channel and
         * content intent as the main builder, but with the app logo as its small icon.
         */
        private fun createNotification(
            worker: GeofencingWorker,
            contentMini: RemoteViews,
            contentExpended: RemoteViews,
            deepLink: PendingIntent
        ): Notification {
            return NotificationCompat.Builder(worker.context, CHANNEL_ID)
                .setSmallIcon(R.drawable.tiempo_logo)
                .setCustomContentView(contentMini)
                .setCustomBigContentView(contentExpended)
                .setOngoing(true)
                .setChannelId(CHANNEL_ID)
                .setContentIntent(deepLink)
                .build()
        }

        /**
         * Renders the temperature string into a bitmap icon, with text size and bitmap height
         * shrinking as the string gets longer: up to 3 characters use 38, 4 characters use 25, and
         * 5 or more use 20. For example, "21°" gives a 60×38 bitmap with 38px text. Returns null
         * only for a null string.
         */
        private fun createTextIcon(worker: GeofencingWorker, temp: String?): IconCompat? {
            if (temp != null) {
                val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    textSize =  if (temp.length <= 3) 38f else if (temp.length < 5) 25f else 20f
                    color = ContextCompat.getColor(worker.context, R.color.textColorQuaternary)
                    textAlign = Paint.Align.LEFT
                }

                // -ascent is the distance from the top of the text to its baseline, so drawing at
                // that point, lifted by 2px, keeps the glyph tops near the bitmap's top edge.
                val baseline = (-paint.ascent())
                val bitmap = Bitmap.createBitmap(
                    60,
                    if (temp.length <= 3) 38.0f.toInt() else if (temp.length < 5) 25.0f.toInt() else 20.0f.toInt(),Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                canvas.drawText(temp,
                    0f,
                    baseline  - 2,
                    paint
                )
                return IconCompat.createWithBitmap(bitmap)
            }
            return null
        }
    }

}
