package es.zenritec.ski.presentation

import android.os.Looper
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import java.time.Duration

/**
 * Ski stations: the "ski" link opens the ski stations map, which loads the stand-in server's
 * stations into its list and offers the filter and the list in its tab bar; the list tab shows
 * them under the tab bar.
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
        // The Home's late loads end first (their loader's end would cancel the screen's loader), as a user waits on it.
        repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
        val ski = start.open<SkiFragment>("ski")
        val state = ski.viewModel.uiStateFlow
        val pois = start.waitFor {
            state.value.poiData?.filterIsInstance<WeatherPoiContentType.Poi>()?.takeIf { it.isNotEmpty() }
        }
        assertEquals(listOf("Sierra Nevada"), pois.map { it.weatherListPoiDisplayModel.name })
        assertTrue(state.value.showMap)
        assertEquals(TabComponentDisplayModel.SkiMap, state.value.uiMode)
        // The map's loader waits for its pins, which Robolectric's web view never sends.
        start.waitFor { (!start.loaderGone()).takeIf { it } }
        // The list tab lists them under the tab bar, each row with the station's name.
        val tabs = ski.binding.tabsRecyclerView
        start.waitFor { tabs.findViewHolderForAdapterPosition(1) }.itemView.performClick()
        val list = start.waitFor { ski.binding.poiRecyclerView.takeIf { it.visibility == View.VISIBLE } }
        val row = start.waitFor {
            ((list.findViewHolderForAdapterPosition(0) as? ComposeViewHolder)?.view?.getChildAt(0) as? ViewRootForTest)
                ?.semanticsOwner?.unmergedRootSemanticsNode?.let { start.texts(it) }?.takeIf { it.isNotEmpty() }
        }
        assertTrue(row.toString(), "Sierra Nevada" in row)
        assertTrue("list at ${list.top}, tab bar to ${tabs.bottom}", list.top >= tabs.bottom)
        // The list needs no map: once it has loaded, the loader goes.
        start.waitFor { start.loaderGone().takeIf { it } }
    }
}
