package es.zenritec.filters.presentation.view

import es.zenritec.beaches.presentation.BeachesFragment
import es.zenritec.coretemp.presentation.model.display.common.TabTypeDisplayModel
import es.zenritec.filters.R
import es.zenritec.stubserver.StubServer
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The region filter's list failing at the server on its first load: the screen shows the error
 * image and its message, not an empty screen.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FilterRegionErrorJobTest {

    private val server = StubServer()
    private val start = MainStart(server)

    @After
    fun stop() = start.stop()

    @Test
    fun aFailedFirstLoadShowsTheErrorImage() {
        start.start()
        val beaches = start.open<BeachesFragment>("beaches")
        beaches.viewModel.onTabSelected(TabTypeDisplayModel.Filter)
        val filter = start.waitFor { start.find<FilterFragment>() }
        start.waitFor { filter.viewModel.uiState.value.filterListData.takeIf { it.isNotEmpty() } }
        server.failing += "/api/v2/regions"
        server.failing += "/api/v2/beaches/municipalities"
        FilterRegionNavigator(filter)(3)
        val regions = start.waitFor { start.find<FilterRegionFragment>() }
        start.waitFor { regions.viewModel.uiState.value.infoType }
        val title = regions.getString(R.string.unexpected_error_title)
        val shown = start.waitFor { start.shown(regions.binding.imageInfo).takeIf { title in it } }
        assertTrue(shown.toString(), regions.getString(R.string.unexpected_error_description) in shown)
    }
}
