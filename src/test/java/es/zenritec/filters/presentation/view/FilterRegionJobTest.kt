package es.zenritec.filters.presentation.view

import es.zenritec.beaches.presentation.BeachesFragment
import es.zenritec.coretemp.presentation.model.display.common.FilterTypeDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.TabTypeDisplayModel
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The region filter: the filter screen's province drop-down opens the region list on its link,
 * with the server's regions; the region chosen there goes back to the filter screen as its province.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FilterRegionJobTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun theChosenRegionBecomesTheFiltersProvince() {
        start.start()
        val beaches = start.open<BeachesFragment>("beaches")
        beaches.viewModel.onTabSelected(TabTypeDisplayModel.Filter)
        val filter = start.waitFor { start.find<FilterFragment>() }
        start.waitFor { filter.viewModel.uiState.value.filterListData.takeIf { it.isNotEmpty() } }
        FilterRegionNavigator(filter)(3)
        val regions = start.waitFor { start.find<FilterRegionFragment>() }
        val list = start.waitFor { regions.viewModel.uiState.value.regionData?.takeIf { it.isNotEmpty() } }
        start.waitFor { start.shown(regions.view).takeIf { list[0].regionName in it } }
        RegionClickHandler(regions)(list[0])
        val province = start.waitFor { filter.viewModel.selectedRegion }
        assertEquals(list[0].regionId, province.regionId)
        val dropDown = filter.viewModel.filterList.filterIsInstance<FilterTypeDisplayModel.DropDownDisplayModel>().first()
        assertEquals(list[0].regionName, dropDown.province?.regionName)
    }
}
