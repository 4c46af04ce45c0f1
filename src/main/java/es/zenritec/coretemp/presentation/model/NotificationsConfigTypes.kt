/*
 * Describes each notification channel the app uses as a fixed object. Each object carries a string
 * resource for the channel's name, a system channel id, a key and a label. createChannelIfMissing
 * and createChannel register the channel with the system. isChannelEnabled combines the app-wide
 * switch with the channel's importance to decide whether a notification of this type would show.
 * resolveStyle maps the type and an optional priority string to an icon, an optional container
 * colour resource and an optional tint, passing pollen and warning types to the companion helpers.
 */
package es.zenritec.coretemp.presentation.model

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.compose.ui.graphics.Color
import androidx.core.app.NotificationManagerCompat
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.presentation.theme.DefaultNotificationColorDark
import es.zenritec.core.presentation.theme.DefaultNotificationColorLight
import es.zenritec.core.presentation.theme.WarningHighColor
import es.zenritec.core.presentation.theme.WarningLowColor
import es.zenritec.core.presentation.theme.WarningMediumColor
import es.zenritec.coretemp.R
import es.zenritec.coretemp.presentation.helpers.BuildVersionHelper

/**
 * The constructor is private, so the only instances are the six objects declared inside this
 * class.
 */
sealed class NotificationsConfigTypes private constructor(
    val nameResId: Int,
    val channelId: String,
    val channelKey: String,
    val displayLabel: String,
) {
    data object WARNINGS : NotificationsConfigTypes(
        nameResId = R.string.notifications_settings_channel_warnings,
        channelId = "aemet_notification_channel",
        channelKey = "es.zenritec.WARNINGS",
        displayLabel = "WARNINGS"
    )

    data object POLLEN : NotificationsConfigTypes(
        nameResId = R.string.notifications_settings_channel_pollen,
        channelId = "pollen_notification_channel",
        channelKey = "es.zenritec.POLLEN",
        displayLabel = "POLLEN"
    )

    data object PRECIPITATIONS : NotificationsConfigTypes(
        nameResId = R.string.notifications_settings_channel_precipitations,
        channelId = "rain_notification_channel",
        channelKey = "es.zenritec.PRECIPITATIONS",
        displayLabel = "PRECIPITATIONS"
    )

    data object TEMPERATURE : NotificationsConfigTypes(
        nameResId = R.string.notifications_settings_channel_temperature,
        channelId = "temp_notification_channel",
        channelKey = "es.zenritec.TEMPERATURE",
        displayLabel = "TEMPERATURE"
    )

    data object INFO : NotificationsConfigTypes(
        nameResId = R.string.notifications_settings_channel_follow_me,
        channelId = "info_channel",
        channelKey = "es.zenritec.INFO",
        displayLabel = "INFO"
    )

    /**
     * GEO uses the same name resource as INFO, so both channels appear under the same name in
     * system settings.
     */
    data object GEO : NotificationsConfigTypes(
        nameResId = R.string.notifications_settings_channel_follow_me,
        channelId = "follow_me_channel",
        channelKey = "es.zenritec.GEO",
        displayLabel = "GEO"
    )

    /**
     * Creates the channel only when three things hold: notifications are on, the device supports
     * channels (API 26 and up), and no channel with this id exists yet. Otherwise it does nothing,
     * so it can be called repeatedly.
     */
    fun createChannelIfMissing(
        notificationManager: NotificationManagerCompat,
        context: Context
    ) {
        val areNotificationsEnabled = notificationManager.areNotificationsEnabled()
        // createChannel builds a NotificationChannel, a class that only exists from API 26, so
        // older devices must skip it.
        val isOreoOrHigher = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

        if (areNotificationsEnabled && isOreoOrHigher &&
            notificationManager.getNotificationChannel(channelId) == null
        ) {
            createChannel(notificationManager, context)
        }
    }

    /**
     * Before Android O, or with app notifications switched off, only the app-wide switch decides.
     * withSound raises the threshold from IMPORTANCE_MIN to IMPORTANCE_DEFAULT.
     */
    fun isChannelEnabled(
        notificationManager: NotificationManagerCompat,
        buildVersionProvider: BuildVersionHelper,
        withSound: Boolean,
    ): Boolean {
        // Example: a channel at IMPORTANCE_LOW (2) passes the silent threshold IMPORTANCE_MIN (1)
        // but fails the sound threshold IMPORTANCE_DEFAULT (3). A missing channel maps to
        // IMPORTANCE_NONE (0) and fails both.
        val areNotificationsEnabled = notificationManager.areNotificationsEnabled()
        return if (areNotificationsEnabled && buildVersionProvider.supportsNotificationChannels()) {
            // The channel must exist and be at least as important as the requested level
            when {
                notificationManager.getNotificationChannel(channelId).isNotNull() -> {
                    // This second lookup may still return null, and -1 then sits below every
                    // threshold, so the result is false.
                    notificationManager.getNotificationChannel(channelId)?.importance
                        ?: -1
                }

                else -> NotificationManager.IMPORTANCE_NONE
            } >= if (withSound) NotificationManager.IMPORTANCE_DEFAULT else NotificationManager.IMPORTANCE_MIN
        } else {
            areNotificationsEnabled
        }
    }

    /**
     * Builds and registers the channel without any checks, so it needs API 26 or higher;
     * createChannelIfMissing provides that guard. Only GEO ("follow_me_channel") gets
     * IMPORTANCE_LOW, so it starts without sound. Until the user raises it, isChannelEnabled with
     * withSound true reports it as disabled.
     */
    fun createChannel(
        notificationManager: NotificationManagerCompat,
        context: Context
    ) {
        val channelName = context.getString(nameResId)
        val notificationChannel = NotificationChannel(
            channelId,
            channelName,
            if (channelId == "follow_me_channel") {
                NotificationManagerCompat.IMPORTANCE_LOW
            } else {
                NotificationManagerCompat.IMPORTANCE_DEFAULT
            }
        )
        notificationManager.createNotificationChannel(notificationChannel)
    }

    /**
     * Returns Triple(icon drawable, container colour resource or null, tint Color or null).
     * priority is only read for POLLEN and WARNINGS.
     */
    fun resolveStyle(
        priority: String?,
        isDark: Boolean,
    ): Triple<Int, Int?, Color?> {
        return when (this) {
            // Precipitations get only an icon, with no container colour or tint.
            PRECIPITATIONS -> Triple(
                first = if (isDark) {
                    R.drawable.ic_flat_umbrella_day
                } else {
                    R.drawable.ic_flat_umbrella_night
                },
                second = null,
                third = null
            )

            POLLEN -> priorityIcon(priority)
            WARNINGS -> priorityStyle(priority)
            else -> Triple(
                first = if (isDark) {
                    R.drawable.ic_flat_thermometer
                } else {
                    R.drawable.ic_flat_thermometer_night
                },
                second = null,
                third = if (isDark) DefaultNotificationColorDark else DefaultNotificationColorLight,
            )
        }
    }


    companion object {
        /**
         * Compares in lower case, so "HIGH" gives the mosquito icon. Null or any unknown value
         * falls back to the same pollen icon as "medium", and both colours are always null.
         */
        fun priorityIcon(priority: String?): Triple<Int, Int?, Color?> {
            val icon = when (priority?.lowercase()) {
                "high" -> R.drawable.ic_flat_mosquito
                "medium" -> R.drawable.ic_flat_pollen
                "low" -> R.drawable.ic_flat_arrow_down
                else -> R.drawable.ic_flat_pollen
            }
            return Triple(icon, null, null)
        }

        /**
         * Matches priority exactly, without lowercasing, so "High" or null gets the warning icon,
         * primary_variant_two and WarningLowColor, the same as "low". Example: "medium" gives the
         * warning icon, primary_variant_three and WarningMediumColor.
         */
        fun priorityStyle(priority: String?): Triple<Int, Int?, Color?> {
            val icon = if (priority == "high") {
                R.drawable.ic_light_alert_danger
            } else {
                R.drawable.ic_light_alert_warning
            }

            val container = when (priority) {
                "high" -> R.color.primary_variant_four
                "medium" -> R.color.primary_variant_three
                else -> R.color.primary_variant_two
            }

            return Triple(
                first = icon,
                second = container,
                third = when (priority) {
                    "high" -> WarningHighColor
                    "medium" -> WarningMediumColor
                    else -> WarningLowColor
                }
            )
        }
    }
}
