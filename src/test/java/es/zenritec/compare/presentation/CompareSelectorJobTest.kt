package es.zenritec.compare.presentation

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import es.zenritec.compare.presentation.model.CompareType
import es.zenritec.coretemp.presentation.model.display.common.LocationDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.SelectedPoiDisplayModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.search.presentation.SearchFragment
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The comparator selector: the screen opens with its sections and the save button off; two
 * places handed back as the search screen hands them back turn it on, and saving asks for the
 * comparison of both with the selected tabs; a place in another UTC offset raises the zones dialog.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CompareSelectorJobTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun twoPlacesFromTheSearchEnableSavingTheirComparison() {
        start.start()
        val selector = start.open<CompareSelectorFragment>("compare")
        val sections = start.waitFor { selector.viewModel.state.value.comparatorValues.takeIf { it.size == 5 } }
        assertFalse((sections[4] as CompareType.SaveButton).isEnabled)

        // The first place comes back as the search screen (which the option opens) hands it back
        // (its bundle on this screen's back-stack entry, then the search leaves); the screen reads it once, so the second goes the same way
        // into the view model.
        selector.viewModel.handleOption(1 to 0)
        start.waitFor { start.find<SearchFragment>() }.findNavController().run {
            previousBackStackEntry!!.savedStateHandle["searchResultBundle"] =
                Bundle().apply { putSerializable("searchResultBundle", Gson().toJson(place("28079"))) }
            popBackStack()
        }
        start.waitFor { pois(selector).takeIf { it.size == 1 } }
        selector.viewModel.handleOption(1 to 1)
        selector.viewModel.addPoi(place("08019"))
        assertEquals(listOf("28079", "08019"), pois(selector).map { it?.code })
        // The selector draws the chosen places' names.
        start.waitFor { start.shown(selector.view).takeIf { "28079" in it && "08019" in it } }
        val save = selector.viewModel.state.value.comparatorValues[4] as CompareType.SaveButton
        assertEquals(true, save.isEnabled)
        // The button draws its word whole, on one line.
        val word = selector.getString(save.title)
        start.waitFor { start.drawnTexts(selector.requireView()).takeIf { word in it } }

        selector.viewModel.handleOption(4 to -1)
        val details = selector.viewModel.screenFlow.value as ScreenFlowStatus.ComparatorFlow.CompareDetails
        assertEquals(listOf("28079", "08019", "", "hours", "temperature"), details.selectedConfig.run {
            listOf(firstPoiId, secondPoiId, thirdPoiId, compareForecast, typeCompare)
        })

        // A third place whose zone is at another UTC offset than the last one's raises the zones dialog.
        selector.viewModel.handleOption(1 to 2)
        selector.viewModel.addPoi(place("5128581", "America/New_York"))
        assertEquals(ScreenFlowStatus.IncentiveFlow.ShowIncentive(ScreenFlowStatus.IncentiveTypeFlow.DefaultIncentiveFlow.ShowComparatorZonesDialog),
            selector.viewModel.screenFlow.value)
    }

    private fun place(code: String, zone: String = "Europe/Madrid") = SelectedPoiDisplayModel(code, code, LocationDisplayModel("40.4", "-3.7", zone), null)

    private fun pois(selector: CompareSelectorFragment) =
        (selector.viewModel.state.value.comparatorValues[1] as CompareType.SelectPois).selectedPois
}
