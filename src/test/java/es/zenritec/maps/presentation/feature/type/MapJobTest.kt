package es.zenritec.maps.presentation.feature.type

import android.view.View
import android.webkit.WebView
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Radar and layers map: the maps tab's link opens the map's web view on the configured
 * viewer; the server's selected layer becomes the map's layer, and once the page has loaded its
 * legend is shown. The device's place is pinned with the place's page at its coordinates.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MapJobTest {

    private val app = MainStart()

    @After
    fun stop() = app.stop()

    @Test
    fun mapsTabLoadsTheViewerAndShowsTheSelectedLayersLegend() {
        app.start()
        val map = app.open<MapFragment>("maps")
        val web = app.waitFor { map.binding.mapContainer.getChildAt(0) as? WebView }
        app.waitFor { shadowOf(web).lastLoadedUrl?.takeIf { it == "https://maps.example/viewer/" } }
        val layer = app.waitFor { map.viewModel.uiState.value.selectedLayer }

        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        app.waitFor { map.binding.legendButton.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(layer.id, map.viewModel.layerFlow.value.single { it.isSelected }.id)
        // Opened (its end icon's tap), the legend draws the selected layer's legend by its title.
        map.binding.legendButton.animateExpanded(true)
        app.waitFor { app.shown(map.binding.legendButton).takeIf { layer.legend.first().title in it } }
        val pin = app.waitFor { map.viewModel.uiState.value.poisDisplayModel?.first }
        assertEquals("Madrid", pin.name)
    }
}
