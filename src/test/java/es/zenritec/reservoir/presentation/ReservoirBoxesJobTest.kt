package es.zenritec.reservoir.presentation

import androidx.lifecycle.ViewModelProvider
import es.zenritec.reservoir.presentation.model.ReservoirDisplayModel
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Home reservoir boxes (§3.10): each box's view model comes from the Home as a box's hiltViewModel
 * gets it, and the box hands on its place's id. The reservoir box shows the reservoir of that place
 * from its global region's list; the community box shows the first stats row of the region.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ReservoirBoxesJobTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun boxesShowThePlacesReservoirAndItsRegionsStats() {
        start.start()
        val box = ViewModelProvider(start.home)[ReservoirBoxViewModel::class.java]
        box.onEvent("28079")
        val reservoir = start.waitFor {
            box.uiState.value.takeIf { !it.isLoading }?.reservoirDisplayModelWrap?.displayModel as? ReservoirDisplayModel
        }
        // The list holds every place's reservoir: the box keeps the one of its own place.
        assertEquals(box.poi?.name, reservoir.name)
        assertFalse(reservoir.hasError)

        val community = ViewModelProvider(start.home)[ReservoirCommunityBoxViewModel::class.java]
        community.onEvent("28079")
        val stats = start.waitFor {
            community.uiState.value.takeIf { !it.isLoading }?.reservoirDisplayModelWrap?.displayModel as? ReservoirDisplayModel
        }
        assertFalse(stats.hasError)
        assertEquals(stats.name, stats.region)
    }
}
