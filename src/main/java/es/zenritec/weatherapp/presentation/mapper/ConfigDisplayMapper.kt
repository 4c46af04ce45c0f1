/*
 * Builds the ordered rows of a settings screen from one ConfigSettingModel. Each section starts
 * with a title row (SettingsConfigStruct), followed by its element rows (SettingsConfigElement).
 * The sections run Notifications, Configuration, units, app information, help and legal, and a
 * brand title closes the list. Some rows appear only when flags in the model are set, and the unit
 * rows carry tab options with the current choice marked. map only delegates to
 * createSettingsItems, so both entry points give the same list.
 */
package es.zenritec.weatherapp.presentation.mapper

import es.zenritec.core.presentation.model.TabItemDisplayModel
import es.zenritec.coretemp.presentation.mapper.WeatherBaseDisplayMapper
import es.zenritec.coretemp.presentation.model.SettingsConfigElement
import es.zenritec.coretemp.presentation.model.SettingsConfigStruct
import es.zenritec.coretemp.presentation.model.SettingsDisplayModel
import es.zenritec.weatherapp.presentation.model.ConfigSettingModel
import javax.inject.Inject

class ConfigDisplayMapper @Inject constructor() : WeatherBaseDisplayMapper<ConfigSettingModel, List<SettingsDisplayModel>>() {

    override fun map(domainModel: ConfigSettingModel): List<SettingsDisplayModel> = createSettingsItems(domainModel)

    /**
     * Returns a new list on each call. Rows are appended strictly in the order of the add calls
     * and nothing reorders them, so moving an add call moves that row.
     */
    fun createSettingsItems(domainModel: ConfigSettingModel): ArrayList<SettingsDisplayModel> {
        return arrayListOf<SettingsDisplayModel>().apply {
            val notificationsSize = domainModel.notificationCounter

            add(SettingsDisplayModel(title = SettingsConfigStruct.Notifications))
            // The inbox row carries the notification counter as given, so a count of zero still
            // produces the row.
            add(SettingsDisplayModel(value = SettingsConfigElement.Inbox(notificationsSize)))
            add(SettingsDisplayModel(value = SettingsConfigElement.Notifications))

            val isSubscriptionEnabled = domainModel.isUserSubscribed
            val hasSubscriptionProducts = domainModel.hasSubscriptionProducts

            add(SettingsDisplayModel(title = SettingsConfigStruct.Configuration))
            // The subscription row exists only when products are available. isUserSubscribed then
            // only sets its enabled state, and it has no effect when there are no products.
            if (hasSubscriptionProducts) {
                add(SettingsDisplayModel(value = SettingsConfigElement.Subscription(enabled = isSubscriptionEnabled)))
            }
            add(SettingsDisplayModel(value = SettingsConfigElement.Home))
            add(SettingsDisplayModel(value = SettingsConfigElement.Favorites))
            add(SettingsDisplayModel(value = SettingsConfigElement.Language))
            add(SettingsDisplayModel(value = SettingsConfigElement.AirQuality))

            val settings = domainModel.configurationSettings
            val selectedWindValue = settings.windUnit

            // There are four fixed wind tabs. A tab is selected when windSpeedUnitLabel of the
            // stored unit returns exactly its label; a result of "km/h" selects only the second
            // tab. A result that matches none of the four leaves every tab unselected.
            val windValues = buildList {
                val label1 = "m/s"
                add(
                    TabItemDisplayModel(
                        title = label1,
                        selected = label1 == selectedWindValue.let { windSpeedUnitLabel(it) },
                    ),
                )
                val label2 = "km/h"
                add(
                    TabItemDisplayModel(
                        title = label2,
                        selected = label2 == selectedWindValue.let { windSpeedUnitLabel(it) },
                    ),
                )
                val label3 = "mph"
                add(
                    TabItemDisplayModel(
                        title = label3,
                        selected = label3 == selectedWindValue.let { windSpeedUnitLabel(it) },
                    ),
                )
                val label4 = "kn"
                add(
                    TabItemDisplayModel(
                        title = label4,
                        selected = label4 == selectedWindValue.let { windSpeedUnitLabel(it) },
                    ),
                )
            }

            // The stored temperature unit is compared with lowercase raw strings, not with the tab
            // titles. "celsius" selects the first tab, "fahrenheit" the second, and any other
            // value, including a different casing, selects neither.
            val temperatureValues = buildList {
                val temperatureValue = settings.temperatureUnit
                add(
                    TabItemDisplayModel(
                        title = "Celsius (\u00baC)",
                        selected = "celsius" == temperatureValue,
                    ),
                )
                add(
                    TabItemDisplayModel(
                        title = "Farenheit",
                        selected = "fahrenheit" == temperatureValue,
                    ),
                )
            }

            add(SettingsDisplayModel(title = SettingsConfigStruct.UnitsMetrics(windValues = emptyList(), temperatureValues = emptyList())))
            add(SettingsDisplayModel(title = SettingsConfigStruct.UnitsMetrics(windValues = windValues, temperatureValues = temperatureValues)))

            add(SettingsDisplayModel(title = SettingsConfigStruct.InformationAboutApp))
            add(SettingsDisplayModel(value = SettingsConfigElement.Tutorial))

            val existReportErrorKey = domainModel.existReportBugsKey
            val existSendFeedbackKey = domainModel.existSendFeedbackKey

            add(SettingsDisplayModel(title = SettingsConfigStruct.HelpUsToImprove))
            // The bug-report and feedback rows depend on separate flags, so either can appear
            // without the other. The rate-app row is added in every case.
            if (existReportErrorKey) {
                add(SettingsDisplayModel(value = SettingsConfigElement.HelpUsReportBugs))
            }
            if (existSendFeedbackKey) {
                add(SettingsDisplayModel(value = SettingsConfigElement.HelpUsSendFeedback))
            }
            add(SettingsDisplayModel(value = SettingsConfigElement.HelpUsRateApp))

            add(SettingsDisplayModel(title = SettingsConfigStruct.Legal))
            add(SettingsDisplayModel(value = SettingsConfigElement.LegalTerms))
            add(SettingsDisplayModel(value = SettingsConfigElement.LegalPrivacy))

            // The brand title is the last row and has no element rows after it.
            add(SettingsDisplayModel(title = SettingsConfigStruct.Brand(brandDisplayModel = domainModel.brandDisplayModel)))
        }
    }
}
