package es.zenritec.beaches.presentation

import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import es.zenritec.coretemp.presentation.compose.ComposeViewHolder
import es.zenritec.coretemp.presentation.model.boxes.WeatherPoiContentType
import es.zenritec.coretemp.presentation.model.display.common.TabComponentDisplayModel
import es.zenritec.coretemp.presentation.view.feature.maps.PoiMap
import es.zenritec.stubserver.StubServer
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Beaches: the "beaches" link opens the beaches map, which loads the stand-in server's beaches
 * and offers the filter and the list in its tab bar; the list tab leaves the map and lists them
 * under the tab bar, each row with the beach's name and region.
 * The device's place, to be pinned on the map, is asked as the place's page at its coordinates.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BeachesJobTest {

    private val server = StubServer()
    private val start = MainStart(server)

    @After
    fun stop() = start.stop()

    @Test
    fun beachesLinkLoadsTheBeachesAndTheListTabListsThem() {
        start.start()
        val asked = server.asked.size
        val beaches = start.open<BeachesFragment>("beaches")
        val state = beaches.viewModel.uiStateFlow
        val pois = start.waitFor {
            state.value.poiData?.filterIsInstance<WeatherPoiContentType.Poi>()?.takeIf { it.isNotEmpty() }
        }
        assertEquals(listOf("Playa de la Concha"), pois.map { it.weatherListPoiDisplayModel.name })
        // The screen opens on the map; its bar offers the filter and the list.
        assertTrue(state.value.showMap)
        assertEquals(TabComponentDisplayModel.BeachMap, state.value.uiMode)
        // The map's page is loaded into its web view (Robolectric runs no page, so no pins come back).
        start.waitFor { shadowOf(PoiMap.getWebView(beaches.mapId)).lastLoadedUrl }
        val tabs = beaches.binding.tabsRecyclerView
        start.waitFor { tabs.findViewHolderForAdapterPosition(1) }.itemView.performClick()
        val list = start.waitFor { beaches.binding.poiRecyclerView.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(TabComponentDisplayModel.BeachList, state.value.uiMode)
        assertEquals(state.value.poiData?.size, list.adapter?.itemCount)
        // The list lies under the tab bar, and its row draws the beach's name and region.
        val row = start.waitFor {
            ((list.findViewHolderForAdapterPosition(0) as? ComposeViewHolder)?.view?.getChildAt(0) as? ViewRootForTest)
                ?.semanticsOwner?.unmergedRootSemanticsNode?.let { start.texts(it) }?.takeIf { it.isNotEmpty() }
        }
        assertTrue(row.toString(), "Playa de la Concha" in row && row.any { it.contains("País Vasco") })
        assertTrue("list at ${list.top}, tab bar to ${tabs.bottom}", list.top >= tabs.bottom)
        start.waitFor { server.asked.drop(asked).firstOrNull { it == "/api/v2/app/layout/page/poi/coordinates/40.41680/-3.70380" } }
    }
}
