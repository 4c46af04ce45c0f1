package es.zenritec.ski.presentation

import es.zenritec.ski.R
import es.zenritec.weatherapp.presentation.view.MainStart
import es.zenritec.weatherapp.presentation.view.SkiTrackMapActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Ski trail map (§3.8): a Home box's ski map link opens SkiTrackMapActivity, whose screen loads
 * the station's trail map page (from its ski info) in the web view, under its titled toolbar.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SkiTrackMapJobTest {

    private val start = MainStart()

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
}
