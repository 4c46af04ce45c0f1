package es.zenritec.weatherapp.presentation.view

import es.zenritec.core.presentation.model.boxes.BoxDisplayModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The start job: the launcher opens the splash, the splash hands on to MainActivity, and the Home
 * tab loads the weather at the device's location from the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppStartJobTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun launcherLeadsToMainWithHomeWeather() {
        start.start()
        assertEquals(MainActivity::class.java.name, start.main.intent.component!!.className)
        assertEquals("Madrid", start.home.viewModel.currentConditions!!.poiName)
        assertTrue(start.home.viewModel.boxList.first() is BoxDisplayModel.HomeWeather)
        // The billing flows' initial states do not send the start back to the splash.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
