package es.zenritec.reservoir.presentation

import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Reservoirs list by region (§3.10): the Home hands "reservoir/region/global_region/{id}" on; the
 * screen lists the stand-in server's stats of the global region's regions, each row opening its
 * region ("reservoir/region/region/{id}", as a row tap does), whose list shows its reservoirs.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ReservoirListJobTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun globalRegionListsItsRegionsAndARegionItsReservoirs() {
        start.start()
        val global = start.open<ReservoirListFragment>("reservoir/region/global_region/1")
        val regions = start.waitFor { global.viewModel.uiState.value.takeIf { it.data.isNotEmpty() } }
        // A global region's rows open their region: they carry its id and the screen shows regions.
        assertTrue(regions.showRegion)
        assertTrue(regions.data.all { !it.regionId.isNullOrEmpty() })
        assertFalse(regions.isLoading)

        // A row's tap hands on its region's link, in the form the row builds it.
        global.viewModel.mutableScreenFlow.value =
            ScreenFlowStatus.OtherFlow.NavigateToUri("reservoir/region/region/${regions.data.first().regionId}", true)
        val region = start.waitFor { start.find<ReservoirListFragment>()?.takeIf { it !== global } }
        val reservoirs = start.waitFor { region.viewModel.uiState.value.takeIf { it.data.isNotEmpty() } }
        // A region's list shows its reservoirs, whose rows open nothing further.
        assertFalse(reservoirs.showRegion)
        assertTrue(reservoirs.data.all { it.name.isNotEmpty() })
    }
}
