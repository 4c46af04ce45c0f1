/*
 * Defines the fixed set of rows a settings screen can show, each giving an optional drawable
 * resource id and a string resource id for its title through the base class. Fixed rows are
 * singleton objects, while Inbox and Subscription are data classes that carry per-instance state,
 * so two of them compare equal only when that state matches. Every row under legal, feedback and
 * tutorial passes a null icon.
 */
package es.zenritec.coretemp.presentation.model

import es.zenritec.coretemp.R

/**
 * Each subtype fixes both values in its constructor call; iconResId defaults to null when omitted,
 * while titleResId has no default and must always be given.
 */
sealed class SettingsConfigElement(
    val iconResId: Int? = null,
    val titleResId: Int
) {
    data object Favorites : SettingsConfigElement(
        iconResId = R.drawable.ic_favorites,
        titleResId = R.string.key_favorites
    )

    data object AirQuality : SettingsConfigElement(
        iconResId = R.drawable.ic_air_quality,
        titleResId = R.string.key_air_quality
    )

    data class Inbox(val notificationsCounter: Int?) : SettingsConfigElement(
        iconResId = R.drawable.ic_inbox,
        titleResId = R.string.key_inbox
    )

    data class Subscription(val enabled: Boolean) : SettingsConfigElement(
        iconResId = R.drawable.ic_subscription,
        titleResId = when (enabled) {
            true -> R.string.key_subscribed
            false -> R.string.key_subscribe
        }
    )

    data object Language : SettingsConfigElement(
        iconResId = R.drawable.ic_settings_language,
        titleResId = R.string.key_language
    )

    data object Notifications : SettingsConfigElement(
        iconResId = R.drawable.ic_notifications,
        titleResId = R.string.key_notifications
    )

    data object Home : SettingsConfigElement(
        iconResId = R.drawable.ic_home_settings,
        titleResId = R.string.key_home
    )

    // Legal
    data object LegalTerms : SettingsConfigElement(
        iconResId = null,
        titleResId = R.string.key_terms
    )

    data object LegalPrivacy : SettingsConfigElement(
        iconResId = null,
        titleResId = R.string.key_privacy
    )

    // Help us to improve
    data object HelpUsSendFeedback : SettingsConfigElement(
        iconResId = null,
        titleResId = R.string.key_send_feedback
    )

    data object HelpUsReportBugs : SettingsConfigElement(
        iconResId = null,
        titleResId = R.string.key_report_bug
    )

    data object HelpUsRateApp : SettingsConfigElement(
        iconResId = null,
        titleResId = R.string.key_rate_app
    )

    // debug content
    data object Debug : SettingsConfigElement(
        iconResId = R.drawable.ic_debug,
        titleResId = R.string.key_debug
    )

    // Tutorial
    data object Tutorial : SettingsConfigElement(
        iconResId = null,
        titleResId = R.string.key_tutorial
    )
}
