package es.zenritec.weatherapp.presentation.view

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** POI detail: a place's link opens its weather, loaded from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PoiDetailsFragmentTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun poiLinkShowsThatPlacesWeather() {
        start.start()
        val poi = start.open<PoiDetailsFragment>("poi/08019")
        start.waitFor { poi.viewModel.boxList.takeIf { it.isNotEmpty() } }
        assertEquals("Barcelona", poi.viewModel.currentConditions!!.poiName)
    }
}
