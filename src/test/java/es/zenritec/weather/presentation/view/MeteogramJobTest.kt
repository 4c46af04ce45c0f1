package es.zenritec.weather.presentation.view

import es.zenritec.weather.presentation.adapter.MeteogramInfoAdapter
import es.zenritec.weather.presentation.model.MeteogramDetailsDisplayModel
import es.zenritec.weatherapp.presentation.view.MainStart
import es.zenritec.weatherapp.presentation.view.MeteogramActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The meteogram: the Home's meteogram action opens MeteogramActivity, whose info screen
 * loads the place's hours from the stand-in server and lists them, one column an hour, each day
 * starting at its midnight; a back press leaves the meteogram.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MeteogramJobTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun homeMeteogramListsThePlacesHours() {
        start.start()
        start.home.viewModel.navigateToMeteogram(null)
        val app = RuntimeEnvironment.getApplication()
        val intent = start.waitFor { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == MeteogramActivity::class.java.name } }
        val activity = Robolectric.buildActivity(MeteogramActivity::class.java, intent).setup().get()
        val info = start.waitFor { start.find(activity.supportFragmentManager, MeteogramInfoFragment::class.java) }
        val hours = start.waitFor { info.viewModel.state.value.hourData }
        val items = hours.first
        assertTrue(items.isNotEmpty())
        assertTrue(items.all { it.temperature.isNotEmpty() && it.hour.matches(Regex("\\d\\d:\\d\\d")) })
        assertEquals(items.map { it.hour == "00:00" }, items.map(MeteogramDetailsDisplayModel::isNewDay))
        val list = start.waitFor { (info.binding.meteogramRecyclerView.adapter as? MeteogramInfoAdapter)?.takeIf { it.itemCount > 0 } }
        assertEquals(items.size, list.itemCount)
        // The list draws the first hour and its temperature.
        start.waitFor { start.shown(info.binding.meteogramRecyclerView).takeIf { items[0].hour in it && items[0].temperature in it } }
        // The user's back press on the open meteogram leaves it (the screen finishes, back to the Home).
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
