package es.zenritec.seasports.presentation

import es.zenritec.core.domain.helper.ConvertorHelper
import es.zenritec.seasports.R
import es.zenritec.seasports.presentation.adapter.ItemCoastalPoiViewHolder
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import java.util.Locale

/**
 * Sea-sports spot detail: the "seaSports/poi/{poiId}" link opens the spot, which loads it from the
 * stand-in server and then shows its two tabs (wind and waves, sea bottom), the first one with the spot's
 * columns; the second tab turns to the sea-bottom page.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CoastalPointJobTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun spotLinkShowsTheSpotsTabsAndTheFirstTabsColumns() {
        start.start()
        val spot = start.open<CoastalPointFragment>("seaSports/poi/b-20069")
        start.waitFor { spot.viewModel.uiState.value.isLoadSeaSpotLocation.takeIf { it } }
        // The loaded spot's id and name are kept (the ad path and the tab events read the name).
        assertEquals("b-20069", spot.viewModel.poiId)
        assertTrue(spot.viewModel.lastSearchQuery.isNotEmpty())
        assertEquals(2, spot.binding.viewPager.adapter?.itemCount)
        // The toolbar names the spot.
        val title = spot.binding.coastalPointToolbar.dataBinding.title
        assertEquals("Playa de la Concha", start.waitFor { title.text?.toString()?.takeIf { it.isNotEmpty() && title.isShown } })
        // The first page gets the spot and its tab, and lists the spot's rows.
        val tab = start.waitFor {
            start.find(spot.childFragmentManager, CoastalPointInfoFragment::class.java)
                ?.takeIf { (it.bindingOrNull?.locationInfoList?.adapter?.itemCount ?: 0) > 0 }
        }
        val model = tab.viewModel.uiState.value.seaSpotLocationDisplayModel
        assertEquals("wind_waves", model.tabName)
        assertEquals(model.marine.size, tab.binding.locationInfoList.adapter?.itemCount)
        // The table draws its columns under the titles (titles over the legend): the first column's
        // day, hour and wind.
        val column = start.waitFor {
            tab.binding.locationInfoList.findViewHolderForAdapterPosition(0) as? ItemCoastalPoiViewHolder
        }.binding
        assertEquals(model.marine.first().date, column.dateText.text.toString())
        assertEquals(model.marine.first().wind.title, column.topText.text.toString())
        assertTrue(column.topText.isShown && column.topText.top >= column.dateText.bottom)
        assertTrue(column.headerTitle.isShown && column.headerTitle.text.isNotEmpty())
        assertTrue(tab.binding.headerFirstTitle.bottom <= tab.binding.legendFirstTitle.top)
        assertTrue(tab.binding.locationInfoList.top >= tab.binding.tableHeader.bottom)
        // The titles name their rows: the wind and its gusts in the settings' wind unit, the periods in seconds.
        val unit = ConvertorHelper.speedUnitLabel(model.windUnit.orEmpty())
        assertEquals("${tab.getString(R.string.windlabel).uppercase(Locale.ROOT)}\n($unit)", tab.binding.headerFirstTitle.text.toString())
        assertEquals("${tab.getString(R.string.gust_label).uppercase(Locale.ROOT)}\n($unit)", tab.binding.headerSecondTitle.text.toString())
        assertEquals("${tab.getString(R.string.period_label).uppercase(Locale.ROOT)}\n(s)", tab.binding.legendSecondTitle.text.toString())

        // Tabs and pages share one order: the second tab turns the pager to the sea-bottom page.
        val tabs = spot.binding.tabBar.dataBinding.tabsList
        start.waitFor { tabs.findViewHolderForAdapterPosition(1) }.itemView.performClick()
        val seaBottom = start.waitFor {
            start.find(spot.childFragmentManager, CoastalPointInfoFragment::class.java)
                ?.takeIf { it.viewModel.uiState.value.seaSpotLocationDisplayModel.tabName == "sea_bottom_wind" }
        }
        assertEquals(1, spot.binding.viewPager.currentItem)
        assertTrue(seaBottom.viewModel.uiState.value.seaSpotLocationDisplayModel.marine.isNotEmpty())
    }
}
