package es.zenritec.core.data.repository

import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The first start without the server: the settings request fails on an empty tab bar, so
 * SettingsRepository stores the settings bundled with the app (assets/DefaultAppSettings.json) and
 * MainActivity builds its tabs from them.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DefaultSettingsJobTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun firstStartOfflineShowsTheBundledTabs() {
        start.start(offline = true)
        val tabs = start.waitFor { start.main.viewModel.menuOptions.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("maps", "warnings", "home", "pollution", "more"), tabs.map { it.uri.host })
        assertEquals(tabs.size, start.main.binding.navController.binding.itemsContainer.childCount)
        // The tab bar draws the bundled tabs' names.
        start.waitFor { start.shown(start.main.binding.navController).takeIf { it.containsAll(listOf("Mapas", "Avisos", "Calidad del aire", "Más")) } }
    }
}
