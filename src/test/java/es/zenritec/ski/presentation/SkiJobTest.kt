package es.zenritec.ski.presentation

import es.zenritec.coretemp.presentation.model.boxes.WeatherPoiContentType
import es.zenritec.coretemp.presentation.model.display.common.TabComponentDisplayModel
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Ski stations (§3.8): the "ski" link opens the ski stations map, which loads the stand-in server's
 * stations into its list and offers the filter and the list in its tab bar.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SkiJobTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun skiLinkLoadsTheStations() {
        start.start()
        val ski = start.open<SkiFragment>("ski")
        val state = ski.viewModel.uiStateFlow
        val pois = start.waitFor {
            state.value.poiData?.filterIsInstance<WeatherPoiContentType.Poi>()?.takeIf { it.isNotEmpty() }
        }
        assertEquals(listOf("Sierra Nevada"), pois.map { it.weatherListPoiDisplayModel.name })
        assertTrue(state.value.showMap)
        assertEquals(TabComponentDisplayModel.SkiMap, state.value.uiMode)
    }
}
