package es.zenritec.maps.presentation.feature.type

import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Radar and layers map, a layer's link: the map opens on the layer the link names, not on
 * the server's default one.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MapLayerLinkJobTest {

    private val app = MainStart()

    @After
    fun stop() = app.stop()

    @Test
    fun aLayersLinkOpensTheMapOnThatLayer() {
        app.start()
        val tab = app.open<MapFragment>("maps")
        val layers = app.waitFor { tab.viewModel.layerFlow.value.takeIf { it.size > 1 } }
        val other = layers.first { !it.isSelected }.id

        // The link NavigateToMap builds for coordinates, opened from the map: that layer is shown.
        tab.viewModel.navigateToUri("maps/layer/$other/coordinates/41.3874/2.1686", addScheme = true)
        val map = app.waitFor { app.find<MapFragment>()?.takeIf { it !== tab } }
        assertEquals(other, app.waitFor { map.viewModel.uiState.value.selectedLayer }.id)
        assertEquals(other, map.viewModel.layerFlow.value.single { it.isSelected }.id)
        // The link's coordinates pin the place there beside the device's.
        assertEquals("Barcelona", app.waitFor { map.viewModel.uiState.value.poisDisplayModel?.second }.name)
        app.waitFor { app.shown(map.binding.poiButton).takeIf { "Barcelona" in it } }
    }
}
