package es.zenritec.weatherapp.presentation.mapper

import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.core.presentation.model.TabItemDisplayModel
import es.zenritec.coretemp.presentation.model.BrandDisplayModel
import es.zenritec.coretemp.presentation.model.SettingsConfigElement
import es.zenritec.coretemp.presentation.model.SettingsConfigStruct
import es.zenritec.weatherapp.presentation.model.ConfigSettingModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The settings list: rows that depend on a flag, and the unit tabs selected from the stored units. */
class ConfigDisplayMapperTest {

    @Test
    fun settingsListFollowsFlagsAndStoredUnits() {
        val brand = BrandDisplayModel("8.4.1", "pro", "2026", "App")
        val items = ConfigDisplayMapper().createSettingsItems(
            ConfigSettingModel(
                ConfigurationSettings(temperatureUnit = "fahrenheit", windUnit = "kt"),
                brand,
                notificationCounter = 3,
                existSendFeedbackKey = false,
                existReportBugsKey = true,
                isUserSubscribed = false,
                hasSubscriptionProducts = false
            )
        )
        val elements = items.mapNotNull { it.value }
        assertFalse(elements.any { it is SettingsConfigElement.Subscription })
        assertTrue(SettingsConfigElement.HelpUsReportBugs in elements)
        assertFalse(SettingsConfigElement.HelpUsSendFeedback in elements)
        assertTrue(SettingsConfigElement.Inbox(3) in elements)

        val units = items.mapNotNull { it.title as? SettingsConfigStruct.UnitsMetrics }.last()
        assertEquals(listOf("kn"), units.windValues.filterIsInstance<TabItemDisplayModel>().filter { it.selected }.map { it.title })
        assertEquals(listOf("Farenheit"), units.temperatureValues.filterIsInstance<TabItemDisplayModel>().filter { it.selected }.map { it.title })
        assertEquals(SettingsConfigStruct.Brand(brand), items.last().title)
    }
}
