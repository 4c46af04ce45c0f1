/*
 * Defines a closed set of notification categories, each exposed as one shared instance carrying a
 * channel id, channel name resource, tag, type and an optional description resource. Each subclass
 * has a private constructor, so its companion instance is the only object of that type. Because
 * these classes do not override equals, the comparisons in resolveIcons are identity checks
 * against those instances. ensureChannel creates the Android channel only when it is missing, and
 * createChannel does the creation. isChannelEnabled returns false on API 26 and later until the
 * channel exists, so ensureChannel should run first.
 */
package es.zenritec.core.presentation.model

import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import android.app.NotificationChannel
import es.zenritec.core.R

sealed class NotificationsConfigTypes (
    val channelNameRes: Int,
    val channelId: String,
    val tag: String,
    val type: String,
    val descriptionRes: Int?,
){
    /**
     * The private constructor keeps INFO.instance the only INFO object, which the == checks in
     * resolveIcons depend on.
     */
    class INFO private constructor(
        channelNameRes: Int,
        channelId: String,
        tag: String,
        type: String,
        descriptionRes: Int?,
    ) : NotificationsConfigTypes(channelNameRes, channelId, tag, type, descriptionRes){
        companion object {
            val instance = INFO(
                channelNameRes = R.string.ID_FOLLOW_ME_CHANNEL_NAME,
                channelId = "info_channel",
                tag = "es.zenritec.INFO",
                type = "INFO",
                descriptionRes = null
            )
        }
    }
    class GEO private constructor(
        channelNameRes: Int,
        channelId: String,
        tag: String,
        type: String,
        descriptionRes: Int?,
    ) : NotificationsConfigTypes(channelNameRes, channelId, tag, type, descriptionRes){
        companion object {
            /**
             * createChannel gives low importance to this channel id alone; every other type is
             * created at default importance.
             */
            val instance = GEO(
                channelNameRes = R.string.ID_FOLLOW_ME_CHANNEL_NAME,
                channelId = "follow_me_channel",
                tag = "es.zenritec.GEO",
                type = "GEO",
                descriptionRes = null
            )
        }
    }
    class WARNINGS private constructor(
        channelNameRes: Int,
        channelId: String,
        tag: String,
        type: String,
        descriptionRes: Int?,
    ) : NotificationsConfigTypes(channelNameRes, channelId, tag, type, descriptionRes){
        companion object {
            val instance = WARNINGS(
                channelNameRes = R.string.ID_AEMET_CHANNEL_NAME,
                channelId = "aemet_notification_channel",
                tag = "es.zenritec.WARNINGS",
                type = "WARNINGS",
                descriptionRes = R.string.ID_AEMET_CHANNEL_DESCRIPTION,
            )
        }
    }
    class PRECIPITATIONS private constructor (
        channelNameRes: Int,
        channelId: String,
        tag: String,
        type: String,
        descriptionRes: Int?,
    ) : NotificationsConfigTypes(channelNameRes, channelId, tag, type, descriptionRes){
        companion object {
            val instance = PRECIPITATIONS(
                channelNameRes = R.string.ID_RAIN_CHANNEL_NAME,
                channelId = "rain_notification_channel",
                tag = "es.zenritec.PRECIPITATIONS",
                type = "PRECIPITATIONS",
                descriptionRes = null
            )
        }
    }
    class TEMPERATURE private constructor(
        channelNameRes: Int,
        channelId: String,
        tag: String,
        type: String,
        descriptionRes: Int?,
    ) : NotificationsConfigTypes(channelNameRes, channelId, tag, type, descriptionRes){
        companion object {
            val instance = TEMPERATURE(
                channelNameRes = R.string.ID_TEMP_CHANNEL_NAME,
                channelId = "temp_notification_channel",
                tag = "es.zenritec.TEMPERATURE",
                type = "TEMPERATURE",
                descriptionRes = null
            )
        }
    }
    class POLLEN private constructor(
        channelNameRes: Int,
        channelId: String,
        tag: String,
        type: String,
        descriptionRes: Int?,
    ) : NotificationsConfigTypes(channelNameRes, channelId, tag, type, descriptionRes){
        companion object {
            val instance = POLLEN(
                channelNameRes = R.string.ID_POLLEN_CHANNEL_NAME,
                channelId = "pollen_notification_channel",
                tag = "es.zenritec.POLLEN",
                type = "POLLEN",
                descriptionRes = R.string.ID_POLLEN_CHANNEL_DESCRIPTION,
            )
        }
    }
    class AIRQUALITY private constructor(
        channelNameRes: Int,
        channelId: String,
        tag: String,
        type: String,
        descriptionRes: Int?,
    ) : NotificationsConfigTypes(channelNameRes, channelId, tag, type, descriptionRes){
        companion object {
            val instance = AIRQUALITY(
                channelNameRes = R.string.ID_AIR_QUALITY_CHANNEL_NAME,
                channelId = "air_quality_notification_channel",
                tag = "es.zenritec.AIRQUALITY",
                type = "AIRQUALITY",
                descriptionRes = R.string.ID_AIR_QUALITY_CHANNEL_DESCRIPTION,
            )
        }
    }
    /**
     * Returns a pair with a first drawable and an optional second drawable; args is a level string
     * that matters only for POLLEN, AIRQUALITY and WARNINGS. PRECIPITATIONS ignores it, and INFO,
     * GEO and TEMPERATURE fall to the else branch with two fixed drawables.
     */
    fun resolveIcons(args: String?): Pair<Int, Int?> {
        return when {
            this == NotificationsConfigTypes.PRECIPITATIONS.instance -> Pair(
                R.drawable.ic_notification_silhouette_drop,
                null
            )
            this == NotificationsConfigTypes.POLLEN.instance -> {
                pollenIcon(args)
            }
            this == NotificationsConfigTypes.AIRQUALITY.instance -> {
                airQualityIcon(args)
            }
            this == NotificationsConfigTypes.WARNINGS.instance -> {
                warningsIcon(args)
            }
            else -> Pair(
                R.drawable._notification_icon_v29_gradient,
                R.drawable._notification_icon_v29_people_one_dv
            )
        }
    }

    fun ensureChannel(
        notificationManager: NotificationManagerCompat,
        context: Context,
    ) {
        // Channels exist only from API 26 (O), and nothing is created while the user has
        // notifications turned off for the app.
        if (notificationManager.areNotificationsEnabled() &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        ) {
            // The Elvis operator calls createChannel only when no channel with this id exists, so
            // an existing channel's settings are left as they are.
            notificationManager.getNotificationChannel(channelId) ?: createChannel(notificationManager, context)
        }
    }

    fun isChannelEnabled(
        notificationManager: NotificationManagerCompat,
        checkImportance: Boolean,
    ): Boolean {
        // The checks run in this order: notifications off for the app gives false, then below API
        // 26 there are no channels so the result is true, then a missing channel gives false.
        if (!notificationManager.areNotificationsEnabled()) return false

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return true

        val channel = notificationManager.getNotificationChannel(channelId) ?: return false

        return if (checkImportance) {
            // Example: GEO is created at IMPORTANCE_LOW, so with checkImportance it reports false
            // unless the user has raised the channel to default importance or higher.
            channel.importance >= NotificationManagerCompat.IMPORTANCE_DEFAULT
        } else {
            true
        }
    }

    /**
     * NotificationChannel exists only on API 26 and later, and this public method has no version
     * check of its own, so callers must guard it the way ensureChannel does.
     */
    fun createChannel(
        notificationManager: NotificationManagerCompat,
        context: Context,
    ) {
        notificationManager.createNotificationChannel(
            NotificationChannel(
                channelId,
                context.getString(channelNameRes),
                if (channelId == "follow_me_channel")
                    NotificationManagerCompat.IMPORTANCE_LOW
                else
                    NotificationManagerCompat.IMPORTANCE_DEFAULT
            ).apply {
                // Only WARNINGS, POLLEN and AIRQUALITY carry a description resource; the other
                // channels get no description.
                descriptionRes?.let { description = context.getString(it) }
            }
        )
    }

    companion object{
        private fun airQualityIcon(args: String?): Pair<Int, Int?> {
            // Both sides are lowercased, so the match ignores case; a null or unrecognised level
            // gets the same icon as MODERATE.
            return when (args?.lowercase()) {
                "MODERATE".lowercase() -> Pair(R.drawable.ic_notification_silhouette_bad, null)
                "UNHEALTHY_FOR_SENSITIVE_GROUPS".lowercase() -> Pair(
                    R.drawable.ic_notification_silhouette_bad,
                    null
                )
                "UNHEALTHY".lowercase() -> Pair(R.drawable.ic_notification_silhouette_very_bad, null)
                "VERY_UNHEALTHY".lowercase() -> Pair(
                    R.drawable.ic_notification_silhouette_catastrophe,
                    null
                )
                "HAZARDOUS".lowercase() -> Pair(
                    2131231280,
                    null
                )
                else -> Pair(R.drawable.ic_notification_silhouette_bad, null)
            }
        }

        private fun pollenIcon(args: String?): Pair<Int, Int?> {
            // Case is ignored here too, so "HIGH" matches "high"; a null or any other level falls
            // to the else icon.
            return when (args?.lowercase()) {
                "high" -> Pair(R.drawable.ic_flat_mosquito, null)
                "low" -> Pair(R.drawable.ic_notification_silhouette_regular, null)
                else -> Pair(2131231285, null)
            }
        }

        private fun warningsIcon(args: String?): Pair<Int, Int?> {
            // Unlike the other two helpers, this match is case-sensitive, so "HIGH" gets the low
            // shape and the default dialog icon. Example: "medium" pairs the low shape with the
            // medium dialog icon.
            val foregroundRes = if (args == "high") {
                R.drawable.shape_notification_high
            } else {
                R.drawable.shape_notification_low
            }

            val dialogIcon = when (args) {
                "medium" -> R.drawable.ic_aemet_dialog_medium
                "high" -> R.drawable.ic_aemet_dialog_high
                else -> R.drawable.ic_notification_aemet_dialog
            }

            return Pair(foregroundRes, dialogIcon)
        }
    }
}
