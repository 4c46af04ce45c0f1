/*
 * Defines the section headers of a settings screen, each holding a string resource id for its
 * title and an enabled flag fixed per subtype. Brand and UnitsMetrics are data classes carrying
 * section content, and the rest are singletons. Brand is the only header with isEnabled true,
 * although it shares its title with Configuration.
 */
package es.zenritec.coretemp.presentation.model

import es.zenritec.coretemp.R

sealed class SettingsConfigStruct(
    val titleResId: Int,
    val isEnabled: Boolean
) {
    data class Brand(
        val brandDisplayModel: BrandDisplayModel
    ) : SettingsConfigStruct(
        titleResId = R.string.account,
        isEnabled = true
    )

    data object Configuration : SettingsConfigStruct(
        titleResId = R.string.account,
        isEnabled = false
    )

    data object Notifications : SettingsConfigStruct(
        titleResId = R.string.key_notifications_header,
        isEnabled = false
    )

    data object HelpUsToImprove : SettingsConfigStruct(
        titleResId = R.string.key_help_us_to_improve,
        isEnabled = false
    )

    /**
     * Debug alone passes 0 here instead of a string resource id.
     */
    data object Debug : SettingsConfigStruct(titleResId = 0, isEnabled = false)

    data object Legal : SettingsConfigStruct(
        titleResId = R.string.key_legal,
        isEnabled = false
    )

    data object InformationAboutApp : SettingsConfigStruct(
        titleResId = R.string.key_information_about_app,
        isEnabled = false
    )

    data class UnitsMetrics(
        val windValues: List<Any?>,
        val temperatureValues: List<Any?>
    ) : SettingsConfigStruct(
        titleResId = R.string.settings_units,
        isEnabled = false
    )
}
