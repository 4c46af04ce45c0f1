package es.zenritec.seasports.presentation

import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import es.zenritec.coretemp.presentation.compose.ComposeViewHolder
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
 * A sport's spots: the "seaSports/{sport}" link (the sport picker's) opens the sport's spots on the
 * map, loaded from the stand-in server; the list tab leaves the map and lists them under the tab bar.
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
        // The list lies under the tab bar, and its first row draws the first spot's name.
        val row = start.waitFor {
            ((list.findViewHolderForAdapterPosition(0) as? ComposeViewHolder)?.view?.getChildAt(0) as? ViewRootForTest)
                ?.semanticsOwner?.unmergedRootSemanticsNode?.let { start.texts(it) }?.takeIf { it.isNotEmpty() }
        }
        assertTrue(row.toString(), pois.first().weatherListPoiDisplayModel.name in row)
        assertTrue("list at ${list.top}, tab bar to ${spots.binding.tabsRecyclerView.bottom}", list.top >= spots.binding.tabsRecyclerView.bottom)
    }
}
