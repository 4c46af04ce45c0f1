package es.zenritec.maps.presentation.feature.type

import androidx.lifecycle.ViewModelProvider
import es.zenritec.coretemp.presentation.model.display.map.LatestInfoData
import es.zenritec.coretemp.presentation.model.display.map.LayerInfoData
import es.zenritec.coretemp.presentation.model.display.map.LayerResponseData
import es.zenritec.coretemp.presentation.model.display.map.MapResponseType
import es.zenritec.maps.domain.model.MapEntryBundleModel
import es.zenritec.stubserver.StubServer
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The radar map, its view model as the app's Hilt graph builds it: it loads the configured
 * map viewer, and a layer the map reports loaded becomes the player (one step a frame), with the
 * slider at the frame nearest now.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MapViewModelTest {

    private val app = MainStart(StubServer())

    @After
    fun stop() = app.stop()

    @Test
    fun theViewerLoadsAndTheSliderGoesToTheFrameNearestNow() {
        app.start()
        val vm = ViewModelProvider(app.main)[MapViewModel::class.java]
        vm.onEvent(MapEntryBundleModel(null, null, null, "radar"))
        // The map page to load is the configured viewer's.
        app.waitFor { vm.uiState.value.reloadUrl.takeIf { it == Pair(true, "https://maps.example/viewer/") } }

        val now = System.currentTimeMillis() / 1000
        // Frames an hour and ten minutes ago and half an hour ahead: the one ten minutes ago is nearest.
        val epochs = listOf(now - 3600, now - 600, now + 1800)
        val layer = LayerResponseData(LayerInfoData("radar", 1f, "radar"), epochs.map { LatestInfoData("", it, "", "", "radar") })
        vm.onMapResponse(MapResponseType.LayerChanged(listOf(layer)))

        val state = app.waitFor { vm.uiState.value.takeIf { it.onSliderMoved != null } }
        assertEquals(3, state.onLoadPlayer!!.totalSteps)
        assertEquals(epochs, state.onLoadPlayer!!.steps)
        assertEquals(Pair(1, true), state.onSliderMoved)
    }
}
