package es.zenritec.weatherapp.presentation.view.settings

import es.zenritec.coretemp.presentation.model.SettingsConfigElement
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** The settings hub (§3.1 job 8). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SettingsFragmentTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun settingsLinkShowsTheHubEntries() {
        start.start()
        val settings = start.open<SettingsFragment>("settings")
        val entries = start.waitFor { settings.viewModel.uiState.value.configList.takeIf { it.isNotEmpty() } }.map { it.value }
        assertTrue(entries.containsAll(listOf(SettingsConfigElement.Home, SettingsConfigElement.Language)))
    }
}
