package es.zenritec.filters.presentation.view

import es.zenritec.beaches.presentation.BeachesFragment
import es.zenritec.core.presentation.model.filter.SelectedRegionDisplayModel
import es.zenritec.coretemp.presentation.model.boxes.WeatherPoiContentType
import es.zenritec.coretemp.presentation.model.customview.ImageInfoType
import es.zenritec.coretemp.presentation.model.display.common.TabTypeDisplayModel
import es.zenritec.weatherapp.R
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The beaches filter: the beaches' filter tab opens the filter screen on its link, which lists the
 * beach options and the server's count of beaches; a region without beaches counts none, and the apply
 * button hands the options back to the beaches, which show their empty image.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FilterJobTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun aRegionWithoutBeachesIsHandedBackToTheBeaches() {
        start.start()
        val beaches = start.open<BeachesFragment>("beaches")
        start.waitFor { beaches.viewModel.uiStateFlow.value.poiData?.takeIf { list -> list.any { it is WeatherPoiContentType.Poi } } }
        beaches.viewModel.onTabSelected(TabTypeDisplayModel.Filter)
        val filter = start.waitFor { start.find<FilterFragment>() }
        val state = filter.viewModel.uiState
        start.waitFor { state.value.filterListData.takeIf { it.isNotEmpty() } }
        val count = start.waitFor { state.value.count.takeIf { it > 0 } }
        // The button draws how many beaches the filters keep, the word agreeing with the number.
        val word = filter.getString(if (count > 1) R.string.filters_selected_beaches_many else R.string.filters_selected_beaches_one)
        start.waitFor { start.shown(filter.view).takeIf { filter.getString(R.string.filters_selected_label, count, word) in it } }
        // The dropdowns draw their labels whole, not cut to their arrows.
        start.waitFor { start.drawnTexts(filter.requireView()).takeIf { it.containsAll(listOf(filter.getString(R.string.province), filter.getString(R.string.municipality))) } }
        // the region list's answer, as the filter screen applies it
        filter.viewModel.setSelectedRegion(SelectedRegionDisplayModel("regions", "99", "Nowhere", "nowhere"), true)
        start.waitFor { state.value.takeIf { it.count == 0 && !it.isLoading } }
        FilterFragmentAction(filter, 0).invoke()
        start.waitFor { beaches.viewModel.uiStateFlow.value.infoType?.takeIf { it == ImageInfoType.EmptyData } }
    }
}
