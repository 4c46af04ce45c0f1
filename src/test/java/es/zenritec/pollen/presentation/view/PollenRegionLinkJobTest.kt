package es.zenritec.pollen.presentation.view

import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Pollen details (§3.5) without coordinates: a region's link reads the region's pollen, shows its
 * first day and titles the screen with the region's name.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PollenRegionLinkJobTest {

    private val app = MainStart()

    @After
    fun stop() = app.stop()

    @Test
    fun regionLinkShowsTheRegionsFirstDayUnderItsName() {
        app.start()
        val details = app.open<PollenRegionDetailsFragment>("pollen/region/13/-")
        val state = app.waitFor { details.viewModel.uiState.value.takeIf { it.pollen.isNotEmpty() && !it.isLoading } }

        assertTrue(state.tabs.isEmpty())
        assertEquals(state.pollenData.first(), state.pollen)
        app.waitFor { details.binding.toolbar.dataBinding.title.text.toString().takeIf { it == "Comunidad de Madrid" } }
    }
}
