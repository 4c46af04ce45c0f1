/*
 * Turns incoming push message data into saved notification-history entries and system
 * notifications. handleRemoteMessage sorts a message by its keys: an "action" key only clears a
 * cache, a "notice" key is parsed from JSON into pinpoint fields, and any other message with a
 * title goes through as plain data. In both notifying paths, saveNotification first stores the
 * entry on an IO coroutine, and its callback passes the stored id to sendNotification, which
 * builds the tap intent. buildAndNotify then posts a custom two-layout notification when the data
 * carries "type", with icons bound by bindTypeIcon, or a plain titled notification otherwise.
 */
package es.zenritec.weatherapp.presentation.helper

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.media.RingtoneManager
import android.view.View
import android.widget.RemoteViews

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.google.gson.JsonParser

import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.core.presentation.extensions.isDarkMode
import es.zenritec.coretemp.domain.interactor.ClearCacheUseCase
import es.zenritec.coretemp.presentation.helpers.BuildVersionHelper
import es.zenritec.coretemp.presentation.helpers.BuildVersionProvider
import es.zenritec.coretemp.presentation.model.NotificationsConfigTypes
import es.zenritec.notifications.domain.interactor.InsertOrUpdateNotificationHistoryUseCase
import es.zenritec.notifications.domain.model.NotificationHistory
import es.zenritec.weatherapp.ElTiempoApplication
import es.zenritec.weatherapp.R
import es.zenritec.weatherapp.presentation.view.MainActivity
import es.zenritec.weatherapp.presentation.view.splash.SplashActivity

import java.time.ZonedDateTime

import kotlin.random.Random

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object NotificationHelper {

    /**
     * notificationId is the id handed over by saveNotification's callback, which is -1 when saving
     * failed.
     */
    fun sendNotification(
        service: Service,
        data: Map<String, String>,
        pinpointNotificationData: LinkedHashMap<String, String>,
        notificationId: Long?,
        versionHelper: BuildVersionProvider
    ) {
        val app = service.applicationContext as ElTiempoApplication
        var intent: Intent? = null
        // A tap while the app is in the foreground reopens MainActivity on top of the current
        // task. Otherwise the app starts from SplashActivity in a fresh task, as the flags below
        // set.
        intent = if (app.isInForeground) {
            Intent(service, MainActivity::class.java)
        } else {
            Intent(service, SplashActivity::class.java)
        }
        intent.run {
            flags = if (app.isInForeground) {
                Intent.FLAG_ACTIVITY_SINGLE_TOP
            } else {
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            action = Intent.ACTION_VIEW
            putExtra("NOTIFICATION_TYPE", "NAVIGATION")
            putExtra("IS_OPENED_APP", app.isInForeground)
            putExtra("uri", data["uri"])
            // When the id is null, the receiving activity gets no notif_id extra at all.
            if (notificationId != null) putExtra("notif_id", notificationId)

            // Pinpoint data overwrites NOTIFICATION_TYPE and, only when it has a uri, the uri
            // extra set above.
            if (pinpointNotificationData.isNotEmpty()) {
                putExtra("NOTIFICATION_TYPE", "PINPOINT")
                putExtra("type", pinpointNotificationData["type"])
                putExtra("date", pinpointNotificationData["date"])
                pinpointNotificationData["uri"]?.let { putExtra("uri", it) }
                // run is inline, so this return leaves sendNotification itself and the final call
                // is skipped. The pinpoint map, not data, is inspected downstream, so its "type"
                // key selects the custom layout.
                return buildAndNotify(service, this, pinpointNotificationData, notificationId, versionHelper)
            }
        }
        buildAndNotify(service, intent, data, notificationId, versionHelper)
    }

    fun buildAndNotify(
        context: Service,
        intent: Intent,
        data: Map<String, String>,
        notificationId: Long?,
        versionHelper: BuildVersionProvider
    ) {
        // The same number serves as the PendingIntent request code and as the notification id.
        // Each history id therefore gets its own notification and intent, and a repeated id
        // replaces the earlier one. Long to Int keeps the low 32 bits, so 5L becomes 5 and -1L
        // stays -1; with no id, a random Int is used.
        val uniqueId: Int = notificationId?.toInt() ?: Random.nextInt()
        val pendingIntent = PendingIntent.getActivity(
            context,
            uniqueId,
            intent,
            (if (versionHelper.isNewerThanPie()) {
                PendingIntent.FLAG_IMMUTABLE
            } else 0) or PendingIntent.FLAG_ONE_SHOT
        )
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationManager = NotificationManagerCompat.from(context)

        val notificationBuilder: NotificationCompat.Builder = if (data.containsKey("type")) {
            val remoteViewSmall = RemoteViews(context.packageName, R.layout.custom_notif_collapsed)
            val remoteViewLarge = RemoteViews(context.packageName, R.layout.custom_notif_expanded)
            // An unrecognised type, for example "WIND", falls back to WARNINGS and uses that
            // entry's channel and icons.
            val typeConfig = when (data["type"]) {
                "POLLEN" -> NotificationsConfigTypes.POLLEN
                "WARNINGS" -> NotificationsConfigTypes.WARNINGS
                "PRECIPITATIONS" -> NotificationsConfigTypes.PRECIPITATIONS
                "TEMPERATURE" -> NotificationsConfigTypes.TEMPERATURE
                else -> NotificationsConfigTypes.WARNINGS
            }
            if (versionHelper.isNewerThanLollipop()) {
                // Creating the channel for the type is left to the config entry, and it happens
                // only when the provider reports a version newer than Lollipop.
                typeConfig.createChannelIfMissing(notificationManager, context)
            }
            bindTypeIcon(context, remoteViewSmall, typeConfig, data["level"])
            bindTypeIcon(context, remoteViewLarge, typeConfig, data["level"])

            remoteViewSmall.setTextViewText(R.id.text, data["body"])
            remoteViewLarge.setTextViewText(R.id.text, data["body"])

            // Notifications of one type share a group keyed by channelKey. The body appears only
            // inside the custom views, and no content title is set.
            NotificationCompat.Builder(context, typeConfig.channelId)
                .setSmallIcon(R.drawable.ic_stat_notificacion)
                .setColor(ContextCompat.getColor(context, R.color.yellow))
                .setCustomContentView(remoteViewSmall)
                .setCustomBigContentView(remoteViewLarge)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                .setAutoCancel(true)
                .setGroup(typeConfig.channelKey)
                .setContentIntent(pendingIntent)
        } else {
            // Every message without "type" goes to this one fixed channel.
            val channelId = "eltiempo_channel"
            if (versionHelper.isNewerThanLollipop()) {
                val importance = NotificationManager.IMPORTANCE_HIGH
                val notificationChannel =
                    NotificationChannel(channelId, "Weather", importance).apply {
                        enableLights(true)
                        lightColor = Color.RED
                        enableVibration(true)
                        vibrationPattern = longArrayOf(100, 1000, 200, 340)
                    }
                // This runs for every plain notification. Android keeps an existing channel's
                // settings when a channel with the same id is created again, so the light and
                // vibration values apply only the first time.
                notificationManager.createNotificationChannel(notificationChannel)
            }
            NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_stat_notificacion)
                .setColor(ContextCompat.getColor(context, R.color.yellow))
                .setContentTitle(data["title"])
                .setContentText(data["body"])
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)
        }
        notificationManager.notify(uniqueId, notificationBuilder.build())
    }

    /**
     * Fills a RemoteViews in one of two ways. Either it shows a single bitmap icon with the title,
     * or an icon plus a separate priority badge without the title, depending on whether a priority
     * resource comes back.
     */
    fun bindTypeIcon(
        context: Service,
        remoteView: RemoteViews,
        types: NotificationsConfigTypes,
        level: String?
    ) {
        // Only the first two components of the result are used: the main icon resource and the
        // optional priority resource.
        val (icon, priority) = when (types) {
            NotificationsConfigTypes.PRECIPITATIONS -> {
                // Precipitation always takes the single-icon path and picks the icon variant by
                // the context's dark mode.
                val iconFilter = if (context.isDarkMode()) {
                    R.drawable.ic_temp_icon_negra
                } else {
                    R.drawable.ic_temp_icon_blanca
                }
                Triple(iconFilter, null, null)
            }

            // Pollen passes the level, which may be null, to priorityIcon; every other type passes
            // it to priorityStyle.
            NotificationsConfigTypes.POLLEN -> NotificationsConfigTypes.priorityIcon(level)

            else -> NotificationsConfigTypes.priorityStyle(level)
        }
        if (priority == null) {
            // Without a priority icon the main icon is drawn into a bitmap and the title is shown
            remoteView.setViewVisibility(R.id.notification_icon_pollen_priority_container, View.GONE)
            val drawable = AppCompatResources.getDrawable(context, icon)
            // The drawable is rasterised at its intrinsic size. If it cannot be loaded, the icon
            // view keeps whatever its layout defines.
            val bitmap: Bitmap? = drawable?.let { backgroundDraw ->
                val bitmap = Bitmap.createBitmap(
                    backgroundDraw.intrinsicWidth,
                    backgroundDraw.intrinsicHeight,
                    Bitmap.Config.ARGB_8888,
                )
                val canvas = Canvas(bitmap)
                backgroundDraw.setBounds(0, 0, canvas.width, canvas.height)
                backgroundDraw.draw(canvas)
                bitmap
            }
            bitmap?.let {
                remoteView.setImageViewBitmap(R.id.notification_icon, it)
            }
            remoteView.setViewVisibility(R.id.notification_title, View.VISIBLE)
        } else {
            remoteView.setViewVisibility(R.id.notification_title, View.GONE)
            remoteView.setImageViewResource(R.id.notification_icon, icon)
            remoteView.setImageViewResource(R.id.notification_icon_pollen_priority, priority)
            remoteView.setViewVisibility(R.id.notification_icon_pollen_priority_container, View.VISIBLE)
        }
    }

    /**
     * Stores one history entry without blocking the caller. The work runs in a new IO scope with
     * its own Job, not tied to any lifecycle, and callback runs on that coroutine with the stored
     * id.
     */
    fun saveNotification(
        insertOrUpdateNotificationHistoryUseCase: InsertOrUpdateNotificationHistoryUseCase,
        data: Map<String, String> = linkedMapOf(),
        pinpointNotificationData: LinkedHashMap<String, String> = linkedMapOf(),
        body: String? = null,
        uri: String? = null,
        callback: ((Long) -> Unit)? = null
    ) {
        CoroutineScope(Dispatchers.IO + Job()).launch {
            // Each field takes the first non-null source. Title is body, then data's body, then
            // empty. Type is the pinpoint type, then data's NOTIFICATION_TYPE, then "INFO". Uri is
            // the argument, then the pinpoint uri, then data's uri. For example, with empty maps
            // and only body given, type is "INFO" and uri is null.
            insertOrUpdateNotificationHistoryUseCase(
                NotificationHistory(
                    id = 0,
                    title = body ?: data["body"].orEmpty(),
                    isRead = false,
                    seenIt = false,
                    date = ZonedDateTime.now(),
                    type = pinpointNotificationData["type"] ?: data["NOTIFICATION_TYPE"]
                    ?: "INFO",
                    level = pinpointNotificationData["level"] ?: data["NOTIFICATION_TYPE"],
                    uri = uri ?: pinpointNotificationData["uri"] ?: data["uri"],
                    payload = pinpointNotificationData
                ),
                object : Subscriber<Long> {
                    override suspend fun onSuccess(value: Long) {
                        callback?.invoke(value)
                    }

                    override suspend fun onError(error: BaseError) {
                        // In handleRemoteMessage's callbacks, this -1 becomes the notification id,
                        // so a failed save still shows a notification under id -1.
                        callback?.invoke(-1)
                    }
                }
            )
        }
    }

    /**
     * data is changed in place: a missing or empty title or body is copied from the pinpoint
     * argument, or set to empty if the argument lacks it too.
     */
    fun handleRemoteMessage(
        service: Service,
        pinpointNotificationData: LinkedHashMap<String, String>,
        data: MutableMap<String, String>,
        insertOrUpdateNotificationHistoryUseCase: InsertOrUpdateNotificationHistoryUseCase,
        clearCacheUseCase: ClearCacheUseCase,
        buildVersionProvider: BuildVersionHelper,
        gson: Gson
    ) {
        if (data["title"].isNullOrEmpty()) {
            data["title"] = pinpointNotificationData["title"] ?: ""
        }
        if (data["body"].isNullOrEmpty()) {
            data["body"] = pinpointNotificationData["body"] ?: ""
        }

        // From here on, the name refers to this new empty map, so the parameter is read only by
        // the two fills above.
        val pinpointNotificationData: LinkedHashMap<String, String> = linkedMapOf()
        when {
            // The when takes the first matching key, so "action" wins over "notice". This branch
            // saves and shows nothing, even when a title is present.
            data.containsKey("action") -> {
                CoroutineScope(Dispatchers.IO + Job()).launch {
                    clearCacheUseCase.repository.clearCache()
                }
            }

            data.containsKey("notice") -> {
                // The notice JSON is read as a generic map, and each missing field becomes an
                // empty string. Title and body come from data after the fill above.
                gson.fromJson(data["notice"], Map::class.java).let { notice ->
                    pinpointNotificationData["NOTIFICATION_TYPE"] = "PINPOINT"
                    pinpointNotificationData["type"] = notice["type"] as String? ?: ""
                    pinpointNotificationData["level"] = notice["level"] as String? ?: ""
                    pinpointNotificationData["date"] = notice["date"] as String? ?: ""
                    pinpointNotificationData["uri"] = notice["uri"] as String? ?: ""
                    pinpointNotificationData["title"] = data["title"] ?: ""
                    pinpointNotificationData["body"] = data["body"] ?: ""

                    // Without a title, nothing is saved or shown. Saving comes before showing so
                    // that the notification carries the stored id.
                    if (!data["title"].isNullOrEmpty()) {
                        saveNotification(
                            insertOrUpdateNotificationHistoryUseCase,
                            data = data,
                            pinpointNotificationData = pinpointNotificationData,
                            callback = { id ->
                                sendNotification(service, data, pinpointNotificationData, id, buildVersionProvider)
                            }
                        )
                    }
                }
            }

            else -> {
                // Plain messages pass the empty pinpoint map. sendNotification therefore takes the
                // data path, and the history type falls back to data's NOTIFICATION_TYPE or
                // "INFO".
                if (!data["title"].isNullOrEmpty()) {
                    saveNotification(
                        insertOrUpdateNotificationHistoryUseCase,
                        data = data,
                        pinpointNotificationData = pinpointNotificationData,
                        callback = { id ->
                            sendNotification(service, data, pinpointNotificationData, id, buildVersionProvider)
                        }
                    )
                }
            }
        }
    }

    /**
     * Saves a history entry for a custom-payload message and shows no notification; the message
     * title becomes the entry title.
     */
    fun saveCustomNotification(
        insertOrUpdateNotificationHistoryUseCase: InsertOrUpdateNotificationHistoryUseCase,
        data: Map<String, String>
    ) {
        val body = data["title"]
        // With no "custom" key, uri is null. Since no maps are passed to saveNotification, the
        // stored uri then stays null and the stored type is "INFO".
        val uri =  data["custom"]?.let { raw ->
            val parsed = JsonParser.parseString(raw)
            // asString gives the raw string value, so "u":"x" yields "x". A missing key yields null.
            parsed.asJsonObject["u"]?.asString
        }
        saveNotification(
            insertOrUpdateNotificationHistoryUseCase,
            body = body,
            uri = uri
        )
    }
}
