package es.zenritec.filters.presentation.view

import es.zenritec.seasports.presentation.PoiSeaSportsFragment
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The kitesurf spots' filter tab opens the filter screen, whose wind options draw their ranges in the
 * user's wind unit (the options hand their range with the label).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SeaSportsFilterJobTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun windOptionsDrawTheirRanges() {
        start.start()
        val spots = start.open<PoiSeaSportsFragment>("seaSports/kitesurf")
        start.waitFor { spots.binding.tabsRecyclerView.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        val filter = start.waitFor { start.find<FilterFragment>() }
        start.waitFor { start.drawnTexts(filter.requireView()).takeIf { it.containsAll(listOf("Menos de 5 km/h", "De 6 a 20 km/h", "Más de 120 km/h")) } }
    }
}
