/*
 * Builds and posts system notifications from push payloads, and stores and uploads the push token.
 * handleNotification picks the payload kind and builds a matching launch Intent for
 * NewLoadingActivity. showNotification then chooses a plain notification or a custom-layout one
 * from the map it is given. setWarningLevel and createPrecipitationIcon fill in the custom
 * layouts. sendRegistrationToServer saves the token, broadcasts that it changed, and pushes
 * favorites-based notification data to the server in the background.
 */
package es.zenritec.firebaseNotifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.RingtoneManager
import android.os.Build
import android.view.View
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.google.gson.Gson

import es.zenritec.NewLoadingActivity
import es.zenritec.analytics.AnalyticsLogger
import es.zenritec.home.repository.WidgetSettings
import es.zenritec.notifications.NotificationType
import es.zenritec.notifications.repository.NotificationsRepository
import es.zenritec.weatherapp.R

import kotlin.random.Random

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object NotificationHelper {

    fun handleNotification(context: Context, data: Map<String, String>) {
        // Only the presence of the key matters, not its value. Maps with neither this key nor
        // "notice" post nothing.
        if (data.containsKey("NOTIFICATION_TYPE")) {
            val intent = Intent(context, NewLoadingActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                action = Intent.ACTION_VIEW
                putExtra("NOTIFICATION_TYPE", PushNotificationType.NAVIGATION.name)
                putExtra("section", data["section"])
            }
            showNotification(context, intent, data)
        } else if (data.containsKey("notice")){
            // The notice value is a JSON object parsed into a map. Its type, id and date become
            // intent extras, and the parsed map, not the outer data, drives showNotification.
            val notification = Gson().fromJson<Map<String, String>>(data["notice"], Map::class.java)
            val intent = Intent(context, NewLoadingActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                action = Intent.ACTION_VIEW
                putExtra("type", notification["type"])
                putExtra("NOTIFICATION_TYPE", PushNotificationType.PINPOINT.toString())
                putExtra("id", notification["id"])
                putExtra("date", notification["date"])

            }
            showNotification(context, intent, notification)
            notification["type"]?.let { AnalyticsLogger.AnalyticsTracker.logEvent(context, "notifications", it, "", "notification") }
        }
    }

    private fun showNotification(context: Context, intent: Intent, data: Map<String, String>) {
            // A random request code keeps PendingIntents distinct. Android matches them on request
            // code and Intent.filterEquals, which ignores extras, so a shared code would reuse an
            // earlier intent with stale extras.
            val pendingIntent = PendingIntent.getActivity(
                context,
                Random.nextInt(),
                intent,
                PendingIntent.FLAG_ONE_SHOT)
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationManager = NotificationManagerCompat.from(context)
            // Only NAVIGATION payloads carry NOTIFICATION_TYPE, so they get a plain title/body
            // notification on one fixed channel. Creating a channel that already exists leaves it
            // unchanged.
            val notificationBuilder = if (data.containsKey("NOTIFICATION_TYPE")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val channel = NotificationChannel("eltiempo_channel", "My_channel_01", NotificationManager.IMPORTANCE_DEFAULT)
                    notificationManager.createNotificationChannel(channel)
                }
                NotificationCompat.Builder(context, "eltiempo_channel")
                    .setSmallIcon(R.drawable.ic_noti_default)
                    .setColor(ContextCompat.getColor(context, R.color.marca_descripcion))
                    .setContentTitle(data["title"])
                    .setContentText(data["body"])
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pendingIntent)
            } else {
                //push normal sin navegación
                val notificationLayout = RemoteViews(context.packageName, R.layout.push_notification_layout)
                val notificationLayoutExpanded = RemoteViews(context.packageName, R.layout.push_notification_layout_expanded)

                // The payload's type must be present and must name a NotificationType constant.
                // Otherwise this throws, and the exception propagates to the messaging service's
                // catch.
                val notificationType = NotificationType.valueOf(data["type"]!!)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    notificationType.ensureChannel(notificationManager, context)
                }
                // Precipitation alerts show a rasterized icon. Every other type shows a severity
                // dot instead.
                if (notificationType == NotificationType.PRECIPITATIONS) {
                    notificationLayout.setImageViewBitmap(R.id.notification_icon_imageview, createPrecipitationIcon(context))
                    notificationLayoutExpanded.setImageViewBitmap(R.id.notification_icon_imageview, createPrecipitationIcon(context))
                } else {
                    setWarningLevel(notificationLayout, data["level"])
                    setWarningLevel(notificationLayoutExpanded, data["level"])
                }
                notificationLayout.setTextViewText(R.id.notification_text, data["body"])
                notificationLayoutExpanded.setTextViewText(R.id.notification_text, data["body"])
                NotificationCompat.Builder(context, notificationType.channelName)
                    .setSmallIcon(R.drawable.ic_noti_default)
                    .setColor(ContextCompat.getColor(context, R.color.marca_descripcion))
                    .setCustomContentView(notificationLayout)
                    .setCustomBigContentView(notificationLayoutExpanded)
                    .setPriority(1)
                    .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                    .setAutoCancel(true)
                    .setGroup(notificationType.groupType)
                    .setContentIntent(pendingIntent)
            }
            // A random notification id keeps alerts from replacing one another in the shade.
            notificationManager.notify(Random.nextInt(), notificationBuilder.build())
    }

    /**
     * Hides the precipitation image and shows the warning container. The level string chooses the
     * dot drawable.
     */
    private fun setWarningLevel(layout: RemoteViews, levelStr: String?) {
        layout.setViewVisibility(R.id.notification_icon_imageview, View.GONE)
        layout.setImageViewResource(R.id.warning_icon_level_att, R.drawable.ic_generic_bk)
        // For example, "medium" maps to severity_2. Null or an unrecognized level falls back to
        // severity_1, the same as "low".
        val warningLevelIcon = when (levelStr) {
            "high" -> R.drawable.warning_dot_background_severity_3
            "medium" -> R.drawable.warning_dot_background_severity_2
            "low" -> R.drawable.warning_dot_background_severity_1
            else -> R.drawable.warning_dot_background_severity_1
        }
        layout.setImageViewResource(R.id.warning_icon_level, warningLevelIcon)
        layout.setViewVisibility(R.id.warning_icon_container, View.VISIBLE)
    }

    /**
     * RemoteViews accepts a bitmap here, so the vector is drawn at its intrinsic pixel size onto
     * an ARGB_8888 canvas. The !! throws if the drawable cannot be inflated. Each call creates a
     * new bitmap.
     */
    private fun createPrecipitationIcon(context:Context): Bitmap {
        val d = VectorDrawableCompat.create(context.resources, R.drawable.ic_noti_precipitaciones, context.theme)!!
        val bitmap = Bitmap.createBitmap(
            d.intrinsicWidth,
            d.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        d.setBounds(0, 0, canvas.width, canvas.height)
        d.draw(canvas)
        return bitmap
    }

    /**
     * Saves the token under FIREBASE_MESSAGING_TOKEN before broadcasting, so any receiver can read
     * the new value from preferences.
     */
    fun sendRegistrationToServer(token: String, context:Context) {
        val widgetSettings = WidgetSettings(context)
        widgetSettings.putStringPref("FIREBASE_MESSAGING_TOKEN", token)
        val localBroadcastManager = LocalBroadcastManager.getInstance(context)
        // The broadcast carries no extras; it only signals that the token changed.
        val intent = Intent("BROADCAST_FIREBASE_TOKEN")
        localBroadcastManager.sendBroadcast(intent)
        // The coroutine runs in its own scope and Job, so no caller can cancel it. The upload is
        // skipped when there are no favorites.
        CoroutineScope(Dispatchers.IO + Job()).launch {
            val notificationsRepository = NotificationsRepository.create(context)
            val favorites = notificationsRepository.getFavoriteLocationDataForRemote()
            if(favorites.isNotEmpty()){
                notificationsRepository.updateNotificationRemoteData(favorites, token)
            }
        }
    }
}
