package es.zenritec.weatherapp.presentation.navigation

import es.zenritec.weatherapp.presentation.view.MainStart
import es.zenritec.weatherapp.presentation.view.settings.SettingsLanguageFragment
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** An app link handed to the splash (prepareMain) opens its screen on MainActivity. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ScreenFlowHandlerTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun appLinkToTheSplashOpensItsScreen() {
        start.start("eltiempoweather://settings/show/language")
        start.waitFor { start.find<SettingsLanguageFragment>() }
    }
}
