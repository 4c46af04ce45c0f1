package es.zenritec.weather.presentation.view

import android.view.View
import es.zenritec.stubserver.StubServer
import es.zenritec.weatherapp.presentation.view.MainStart
import es.zenritec.weatherapp.presentation.view.MeteogramActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The meteogram's error path: when the hours can't be fetched (the server is gone), the info
 * screen lists nothing and the activity shows the error screen, which draws its title, message and retry.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MeteogramErrorJobTest {

    private val server = StubServer()
    private val start = MainStart(server)

    @After
    fun stop() = start.stop()

    @Test
    fun failedHoursShowTheErrorScreen() {
        start.start()
        server.shutdown()
        start.home.viewModel.navigateToMeteogram(null)
        val app = RuntimeEnvironment.getApplication()
        val intent = start.waitFor { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == MeteogramActivity::class.java.name } }
        val activity = Robolectric.buildActivity(MeteogramActivity::class.java, intent).setup().get()
        val info = start.waitFor { start.find(activity.supportFragmentManager, MeteogramInfoFragment::class.java) }
        // The error screen is the activity's: ScreenFlowHandler hands the error info to MeteogramActivity.showActionImage.
        val error = start.waitFor { activity.binding.actionImage.dataBinding.mImageInfo }
        assertEquals(View.VISIBLE, activity.binding.actionContainer.visibility)
        // The error panel draws its title, its message and its retry button's word over the screen.
        start.waitFor { start.shown(activity.binding.actionContainer).takeIf { it.containsAll(listOf(error.title, error.description, "Reintentar")) } }
        assertNull(info.viewModel.state.value.hourData)
        assertNull(info.binding.meteogramRecyclerView.adapter)
    }
}
