package es.zenritec.seasports.presentation

import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Sea-sports home: the "seaSports/showBottom/false" link opens the sport picker, which lists the
 * stand-in server's sports (a row whose animation cannot load keeps a static background); a sport opens
 * its spots.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SeaSportsJobTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun homeLinkListsTheSportsAndASportAsksForItsSpots() {
        start.start()
        val home = start.open<SeaSportsFragment>("seaSports/showBottom/false")
        val list = home.binding.seaSportsList
        start.waitFor { list.adapter?.itemCount?.takeIf { it > 0 && list.childCount > 0 } }
        val sports = home.viewModel.uiState.value.seaSportListDisplayModel
        assertEquals(sports.size, list.adapter?.itemCount)
        // The rows name the sports the server configures (places.json's given), in its order.
        val first = list.findViewHolderForAdapterPosition(0) as SeaSportsViewHolder
        assertEquals("Surf", first.binding.label.text.toString())
        assertEquals("Kitesurf", (list.findViewHolderForAdapterPosition(1) as SeaSportsViewHolder).binding.label.text.toString())
        assertTrue("list at ${list.top}, toolbar to ${home.binding.seaSportsToolbar.bottom}", list.top >= home.binding.seaSportsToolbar.bottom)
        // The stand-in's icons are no animations: a row whose animation fails shows the static panel.
        start.waitFor { first.binding.animationView.background }
        first.itemView.performClick()
        assertEquals("SEA_SPORTS_SURF", start.waitFor { start.find<PoiSeaSportsFragment>() }.viewModel.poiType)
    }
}
