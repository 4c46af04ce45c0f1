package es.zenritec.seasports.presentation

import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Sea-sports spot detail error path: when the server has no such spot (404 for an unknown id), the
 * screen keeps the failed lookup's id, names it in the toolbar and builds no tabs.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CoastalPointErrorJobTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun unknownSpotKeepsTheFailedLookupAndNoTabs() {
        start.start()
        val spot = start.open<CoastalPointFragment>("seaSports/poi/99999")
        start.waitFor { spot.viewModel.lastSearchQuery.takeIf { it == "99999" } }
        assertFalse(spot.viewModel.uiState.value.isLoadSeaSpotLocation)
        assertNull(spot.viewModel.poiId)
        assertEquals(0, spot.binding.viewPager.adapter?.itemCount ?: 0)
        // The loader goes and the toolbar names the failed lookup (no error panel is drawn).
        start.waitFor { start.loaderGone().takeIf { it } }
        val title = spot.binding.coastalPointToolbar.dataBinding.title
        assertEquals("99999", start.waitFor { title.text?.toString()?.takeIf { it.isNotEmpty() && title.isShown } })
    }
}
