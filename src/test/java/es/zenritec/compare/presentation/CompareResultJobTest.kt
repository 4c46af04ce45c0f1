package es.zenritec.compare.presentation

import es.zenritec.compare.presentation.model.DayOrHourType
import es.zenritec.coretemp.presentation.model.customview.ToolbarIconType
import es.zenritec.coretemp.presentation.model.display.common.LocationDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.SelectedPoiDisplayModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import androidx.navigation.fragment.findNavController
import es.zenritec.search.presentation.SearchFragment
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The comparison result: saving two places in the selector opens the result screen, which
 * loads both places' hours and shows them side by side under the selected data (temperature); its
 * toolbar's info opens the comparator's dialog. The places' names read whole on the screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CompareResultJobTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun savedPlacesAreComparedHourByHour() {
        start.start()
        val selector = start.open<CompareSelectorFragment>("compare")
        start.waitFor { selector.viewModel.state.value.comparatorValues.takeIf { it.size == 5 } }
        listOf("28079", "08019").forEachIndexed { slot, code ->
            selector.viewModel.handleOption(1 to slot)
            // The option opens the search screen; the place comes back as the search hands it on.
            start.waitFor { start.find<SearchFragment>() }.findNavController().popBackStack()
            start.waitFor { start.find<CompareSelectorFragment>() }
            selector.viewModel.addPoi(SelectedPoiDisplayModel(code, code, LocationDisplayModel("40.4", "-3.7", "Europe/Madrid"), null))
        }
        selector.viewModel.handleOption(4 to -1)

        val result = start.waitFor { start.find<CompareByDaysOrHoursFragment>() }
        val state = start.waitFor { result.viewModel.uiState.value.takeIf { it.dataLoaded != null } }
        val (first, second) = state.infoMeteo.run { poiFirst!! to poiSecond!! }
        assertEquals(listOf("28079", "08019"), listOf(first.poi?.code, second.poi?.code))
        assertEquals(null, state.infoMeteo.poiThird)
        assertEquals(listOf(100, 0), listOf(state.dataLoaded, state.currentTab))
        assertEquals(first.daysOrHours.size, second.daysOrHours.size)
        assertTrue(first.daysOrHours.all { it is DayOrHourType.Data })
        // Both places' names read whole beside their hours.
        val names = listOf(first.poi!!.name, second.poi!!.name)
        assertTrue(names.all { it.isNotEmpty() })
        start.waitFor { start.readableTexts(result.binding.content).takeIf { it.containsAll(names) } }

        // The toolbar's info shows the comparator's dialog once: the screen clears the flag.
        (result.viewModel.toolbarDisplay.value!!.rightIcon as ToolbarIconType.Info).action!!()
        start.waitFor { (result.viewModel.screenFlow.value as? ScreenFlowStatus.IncentiveFlow.ShowIncentive)
            ?.takeIf { !result.viewModel.uiState.value.showInfoTooltip } }
    }
}
