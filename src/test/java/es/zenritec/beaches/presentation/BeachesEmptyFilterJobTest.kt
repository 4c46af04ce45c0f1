package es.zenritec.beaches.presentation

import es.zenritec.core.presentation.model.filter.SelectedFilterDisplayModel
import es.zenritec.coretemp.presentation.model.boxes.WeatherPoiContentType
import es.zenritec.coretemp.presentation.model.customview.ImageInfoType
import es.zenritec.weather.R
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Beaches with a filter: the filter screen's answer reloads the beaches with it; a region without
 * beaches (the stand-in answers an empty list) empties the list and shows the empty-data panel's words.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BeachesEmptyFilterJobTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun aRegionWithoutBeachesEmptiesTheListAndShowsTheEmptyImage() {
        start.start()
        val beaches = start.open<BeachesFragment>("beaches")
        val state = beaches.viewModel.uiStateFlow
        start.waitFor { state.value.poiData?.takeIf { list -> list.any { it is WeatherPoiContentType.Poi } } }
        // The list tab draws the beach; after the empty answer, no beach is drawn.
        start.waitFor { beaches.binding.tabsRecyclerView.findViewHolderForAdapterPosition(1) }.itemView.performClick()
        start.waitFor { start.shown(beaches.binding.poiRecyclerView).takeIf { "Playa de la Concha" in it } }
        beaches.viewModel.onFiltersSelected(SelectedFilterDisplayModel("BEACHES", mapOf("regions" to "99")))
        start.waitFor { state.value.infoType?.takeIf { it == ImageInfoType.EmptyData } }
        assertEquals(emptyList<WeatherPoiContentType>(), state.value.poiData)
        // The empty-data panel says so in words.
        val empty = start.main.getString(R.string.search_no_result_title)
        start.waitFor { start.shown(beaches.binding.imageInfoLayout).takeIf { empty in it } }
        start.waitFor { start.shown(beaches.binding.poiRecyclerView).takeIf { "Playa de la Concha" !in it } }
    }
}
