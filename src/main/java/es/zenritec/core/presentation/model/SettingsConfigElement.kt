/*
 * Models the entries of a settings screen as a sealed hierarchy, where each entry carries an
 * optional icon resource and a title string resource. Most entries are plain classes with a shared
 * companion instance. Their constructors are public, so callers can build more objects, and those
 * compare unequal to the instance because equality is identity. Subscription and Notifications are
 * data classes that carry state and are compared by value. Subscription picks its title from the
 * enabled flag, and Notifications holds a nullable counter. Type checks with "is" work the same
 * way for every entry.
 */
package es.zenritec.core.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import es.zenritec.core.R

/**
 * A null iconRes marks an entry with no icon; Tutorial and the help and legal entries use that.
 */
sealed class SettingsConfigElement(
    @DrawableRes val iconRes: Int?,
    @StringRes val titleRes: Int,
) {
    /**
     * The constructor is public, so Home(...) built with any values is a separate object and never
     * == Home.instance.
     */
    class Home(
        iconRes: Int?,
        titleRes: Int,
    ) : SettingsConfigElement(iconRes, titleRes) {
        companion object {
            val instance =
                Home(iconRes = R.drawable.ic_ui_home, titleRes = R.string.ID_SETTINGS_DEFAULT_POI)
        }
    }

    class Favorites(
        iconRes: Int?,
        titleRes: Int,
    ) : SettingsConfigElement(iconRes, titleRes) {
        companion object {
            val instance =
                Favorites(iconRes = R.drawable.ic_ui_favs, titleRes = R.string.ID_SETTINGS_FAVS)
        }
    }

    class Language(
        iconRes: Int?,
        titleRes: Int,
    ) : SettingsConfigElement(iconRes, titleRes) {
        companion object {
            val instance =
                Language(iconRes = R.drawable.ic_ui_language, titleRes = R.string.ID_SETTINGS_LANGUAGE)
        }
    }

    class Tutorial(
        iconRes: Int?,
        titleRes: Int,
    ) : SettingsConfigElement(iconRes, titleRes) {
        companion object {
            val instance =
                Tutorial(iconRes = null, titleRes = R.string.ID_SETTINGS_TUTORIAL)
        }
    }

    class HelpUsRateApp(
        iconRes: Int?,
        titleRes: Int,
    ) : SettingsConfigElement(iconRes, titleRes) {
        companion object {
            val instance =
                HelpUsRateApp(iconRes = null, titleRes = R.string.ID_HELP_US_RATE_APP)
        }
    }

    class HelpUsReportBugs(
        iconRes: Int?,
        titleRes: Int,
    ) : SettingsConfigElement(iconRes, titleRes) {
        companion object {
            val instance =
                HelpUsReportBugs(iconRes = null, titleRes = R.string.ID_HELP_US_REPORT_BUGS)
        }
    }

    class HelpUsSendFeedback(
        iconRes: Int?,
        titleRes: Int,
    ) : SettingsConfigElement(iconRes, titleRes) {
        companion object {
            val instance =
                HelpUsSendFeedback(iconRes = null, titleRes = R.string.ID_HELP_US_SEND_FEEDBACK)
        }
    }

    class LegalPrivacy(
        iconRes: Int?,
        titleRes: Int,
    ) : SettingsConfigElement(iconRes, titleRes) {
        companion object {
            val instance =
                LegalPrivacy(iconRes = null, titleRes = R.string.ID_SETTINGS_LEGAL_PRIVACY)
        }
    }

    class LegalTerms(
        iconRes: Int?,
        titleRes: Int,
    ) : SettingsConfigElement(iconRes, titleRes) {
        companion object {
            val instance =
                LegalTerms(iconRes = null, titleRes = R.string.ID_SETTINGS_LEGAL_TERMS)
        }
    }

    /**
     * Equality goes by enabled alone. Subscription(true) gets the active title and
     * Subscription(false) the inactive one, while both always share the same icon.
     */
    data class Subscription(val enabled: Boolean) : SettingsConfigElement(
        iconRes = R.drawable.ic_ui_subscription,
        titleRes = if (enabled) R.string.ID_SETTINGS_SUBSCRIPTION_ACTIVE else R.string.ID_SETTINGS_SUBSCRIPTION_INACTIVE
    )

    /**
     * The counter does not change the icon or the title, but it takes part in data-class equality,
     * so two entries with different counts are unequal.
     */
    data class Notifications(
        val notificationsCounter: Int?,
    ) : SettingsConfigElement(
        iconRes = R.drawable.ic_ui_notifications,
        titleRes = R.string.ID_SETTINGS_MANAGE_NOTIFICATIONS
    )
}
