package es.zenritec.beaches.presentation

import es.zenritec.coretemp.presentation.model.boxes.WeatherPoiContentType
import es.zenritec.coretemp.presentation.model.display.common.TabTypeDisplayModel
import es.zenritec.filters.presentation.view.FilterFragment
import es.zenritec.filters.presentation.view.FilterFragmentAction
import es.zenritec.filters.presentation.view.FilterMultiSelectHandler
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Beaches filtered: the compositions chosen in the filter reach the beaches with its other
 * options, and are selected when the filter is opened again.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BeachesFilterJobTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun theChosenCompositionIsSelectedWhenTheFilterIsOpenedAgain() {
        start.start()
        val beaches = start.open<BeachesFragment>("beaches")
        start.waitFor { beaches.viewModel.uiStateFlow.value.poiData?.takeIf { list -> list.any { it is WeatherPoiContentType.Poi } } }
        beaches.viewModel.onTabSelected(TabTypeDisplayModel.Filter)
        val filter = start.waitFor { start.find<FilterFragment>() }
        val vm = filter.viewModel
        start.waitFor { vm.uiState.value.filterListData.takeIf { it.isNotEmpty() } }
        val row = vm.filterList.indexOfFirst { it.id == "composition" }
        val composition = vm.filterList[row].optionList[0].id
        FilterMultiSelectHandler(vm)(row to 0)
        FilterFragmentAction(filter, 0).invoke()
        start.waitFor { start.find<BeachesFragment>() }
        beaches.viewModel.onTabSelected(TabTypeDisplayModel.Filter)
        val again = start.waitFor { start.find<FilterFragment>()?.takeIf { it !== filter } }
        val rows = start.waitFor { again.viewModel.uiState.value.filterListData.takeIf { it.isNotEmpty() } }
        val chosen = rows.first { it.id == "composition" }.optionList.filter { it.selected }
        assertEquals(listOf(composition), chosen.map { it.id })
        start.waitFor { start.shown(again.view).takeIf { again.getString(chosen.single().titleId!!) in it } }
    }
}
