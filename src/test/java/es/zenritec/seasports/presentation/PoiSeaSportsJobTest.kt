package es.zenritec.seasports.presentation

import android.view.View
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
 * A sport's spots (§3.7): the "seaSports/{sport}" link (the sport picker's) opens the sport's spots on the
 * map, loaded from the stand-in server; the list tab leaves the map and lists them.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PoiSeaSportsJobTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun sportLinkLoadsItsSpotsAndTheListTabListsThem() {
        start.start()
        val spots = start.open<PoiSeaSportsFragment>("seaSports/surf")
        val state = spots.viewModel.uiStateFlow
        val pois = start.waitFor {
            state.value.poiData?.filterIsInstance<WeatherPoiContentType.Poi>()?.takeIf { it.isNotEmpty() }
        }
        assertEquals("SEA_SPORTS_SURF", spots.viewModel.poiType)
        assertTrue(pois.all { it.weatherListPoiDisplayModel.name.isNotEmpty() })
        assertEquals(TabComponentDisplayModel.SeaSportsMap, state.value.uiMode)
        start.waitFor { spots.binding.tabsRecyclerView.findViewHolderForAdapterPosition(1) }.itemView.performClick()
        val list = start.waitFor { spots.binding.poiRecyclerView.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(TabComponentDisplayModel.SeaSportsList, state.value.uiMode)
        assertEquals(state.value.poiData?.size, list.adapter?.itemCount)
    }
}
