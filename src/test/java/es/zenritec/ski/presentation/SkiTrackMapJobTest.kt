package es.zenritec.ski.presentation

import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.ski.R
import es.zenritec.stubserver.StubServer
import es.zenritec.weatherapp.presentation.view.MainStart
import es.zenritec.weatherapp.presentation.view.SkiTrackMapActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Ski trail map: a Home box's ski map link opens SkiTrackMapActivity, whose screen loads
 * the station's trail map page (from its ski info) in the web view, under its titled toolbar.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SkiTrackMapJobTest {

    private val server = StubServer()
    private val start = MainStart(server)

    @After
    fun stop() = start.stop()

    @Test
    fun theStationsTrailMapLoadsInTheWebView() {
        start.start()
        // The link's second path segment is the station's id.
        start.home.viewModel.navigateToUri("map_ski/s-18999", false)
        val intent = start.waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val activity = Robolectric.buildActivity(SkiTrackMapActivity::class.java, intent).setup().get()
        val screen = start.waitFor { start.find(activity.supportFragmentManager, SkiTrackMapInfoFragment::class.java) }
        val map = start.waitFor { screen.viewModel.state.value.skiTrackMap }.map
        assertEquals(map, start.waitFor { shadowOf(screen.binding.skiTrackMapWebView).lastLoadedUrl })
        // The toolbar over the map names the screen.
        val title = screen.binding.skiTrackMapToolbar.dataBinding.title
        assertEquals(activity.getString(R.string.track_ski), start.waitFor { title.text?.toString()?.takeIf { it.isNotEmpty() } })
        // Once laid out (a loaded machine lays it out later), the toolbar takes a toolbar's height, not the screen's.
        assertTrue(start.waitFor { (title.isShown && screen.binding.skiTrackMapToolbar.height < screen.binding.root.height / 4).takeIf { it } })
    }

    /**
     * The station's ski info failing at the server: the screen has no map to show, so its web view
     * loads nothing (not the text "null" as an address, whose error page would stay on the screen).
     */
    @Test
    // A sandbox of its own (native graphics): a second start of the app in one sandbox stays on the splash.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun failedTrailMapLoadsNoNullAddressInTheWebView() {
        start.start()
        server.failing += "/api/v2/ski_info/location/"
        start.home.viewModel.navigateToUri("map_ski/s-18999", false)
        val intent = start.waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val activity = Robolectric.buildActivity(SkiTrackMapActivity::class.java, intent).setup().get()
        val screen = start.waitFor { start.find(activity.supportFragmentManager, SkiTrackMapInfoFragment::class.java) }
        // The failed answer has come back: the screen's loader is hidden after its error.
        start.waitFor { ("/api/v2/ski_info/location/s-18999" in server.asked &&
            screen.viewModel.screenFlow.value == ScreenFlowStatus.CommonFlow.HideLoader).takeIf { it } }
        val loaded = shadowOf(screen.binding.skiTrackMapWebView).lastLoadedUrl
        assertNull("the web view loaded \"$loaded\"", loaded)
    }
}
