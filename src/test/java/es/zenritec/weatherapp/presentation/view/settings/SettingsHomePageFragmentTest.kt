package es.zenritec.weatherapp.presentation.view.settings

import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** Settings › home location. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SettingsHomePageFragmentTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun homeConfigurationLinkShowsTheDevicesLocationAsHome() {
        start.start()
        val page = start.open<SettingsHomePageFragment>("settings/show/home_configuration")
        start.waitFor { page.view }
        assertEquals(null, page.viewModel.uiStateFlow.value.selectedPoi)
    }
}
