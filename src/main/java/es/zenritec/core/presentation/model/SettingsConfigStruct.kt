/*
 * Models each settings entry as a sealed set of cases that all carry a string-resource title and
 * an enabled flag. Brand and UnitsMetrics are data classes with fixed titles that carry their own
 * payload. The other five cases take the title and flag as constructor arguments, and each exposes
 * a shared, disabled instance on its companion. Those five are plain classes, so two of them are
 * equal only when they are the same object, and code that matches them should use the shared
 * instance or a type check.
 */
package es.zenritec.core.presentation.model

import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import es.zenritec.core.R

@StabilityInferred(parameters = 1)
sealed class SettingsConfigStruct(@StringRes val titleRes: Int, val enabled: Boolean) {
    @StabilityInferred(parameters = 1)
    data class Brand(val brandDisplayModel: BrandDisplayModel) :
        SettingsConfigStruct(R.string.app_name, true)

    @StabilityInferred(parameters = 0)
    data class UnitsMetrics(
        val windValues: List<Any?>,
        val temperatureValues: List<Any?>
    ) :
        SettingsConfigStruct(R.string.layout_settings_toolbar_title, false)

    @StabilityInferred(parameters = 1)
    class Notifications(titleRes: Int, enabled: Boolean) :
        SettingsConfigStruct(titleRes, enabled) {
        companion object {
            @JvmField
            val instance = Notifications(R.string.settings_notifications, false)
        }
    }

    @StabilityInferred(parameters = 1)
    class HelpUsToImprove(titleRes: Int, enabled: Boolean) :
        SettingsConfigStruct(titleRes, enabled) {
        companion object {
            @JvmField
            val instance = HelpUsToImprove(R.string.management_accessibility, false)
        }
    }

    @StabilityInferred(parameters = 1)
    class InformationAboutApp(titleRes: Int, enabled: Boolean) :
        SettingsConfigStruct(titleRes, enabled) {
        companion object {
            @JvmField
            val instance = InformationAboutApp(R.string.information_about_app, false)
        }
    }

    @StabilityInferred(parameters = 1)
    class Legal(titleRes: Int, enabled: Boolean) : SettingsConfigStruct(titleRes, enabled) {
        companion object {
            @JvmField
            val instance = Legal(R.string.settings_legal, false)
        }
    }

    @StabilityInferred(parameters = 1)
    class Configuration(titleRes: Int, enabled: Boolean) :
        SettingsConfigStruct(titleRes, enabled) {
        companion object {
            @JvmField
            val instance = Configuration(R.string.app_name, false)
        }
    }
}
