package es.zenritec.weatherapp.presentation.view

import android.view.View
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel
import es.zenritec.coretemp.presentation.view.customview.MenuItemView
import es.zenritec.weather.presentation.model.DayDisplayModel
import es.zenritec.weather.presentation.model.HourDisplayModel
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

        // On the phone the Home's header draws the place, the sky, the temperature and its maximum
        // and minimum whole, and the loader is gone once the Home has loaded.
        val box = (start.home.viewModel.boxList.first() as BoxDisplayModel.HomeWeather).data
        val header = start.show<BoxDisplayModel.HomeWeather>()
        val drawn = start.waitFor { start.drawnTexts(header()).takeIf { box.poiName in it } }
        val temperature = box.tempDisplayModel
        assertTrue(drawn.toString(), drawn.containsAll(listOf(box.weatherDesc, temperature.temperature,
            temperature.maxTempIconText.text, temperature.minTempIconText.text)))
        // Below it, the hours box draws the next hours' temperatures and the days box the next days'
        // maximum and minimum, as the stand-in forecasts them.
        val hour = start.waitFor { start.home.viewModel.hourBoxData.value?.displayModel as? List<*> }.filterIsInstance<HourDisplayModel>().first()
        val hours = start.show<BoxDisplayModel.Hours>()
        start.waitFor { start.drawnTexts(hours()).takeIf { hour.hour.uppercase() in it && hour.temperature.actual + hour.temperature.units in it } }
        val day = start.waitFor { start.home.viewModel.dayBoxData.value?.displayModel as? List<*> }.filterIsInstance<DayDisplayModel>().first()
        val days = start.show<BoxDisplayModel.Days>()
        start.waitFor { start.drawnTexts(days()).takeIf { day.temperature.run { it.containsAll(listOf(max + units, min + units)) } } }
        start.waitFor { start.loaderGone().takeIf { it } }

        // Each tab's label is drawn whole below its icon, inside the tab bar.
        val tabs = start.main.binding.navController.binding.itemsContainer
        for (i in 0 until tabs.childCount) {
            val label = (tabs.getChildAt(i) as MenuItemView).binding.label
            start.waitFor { label.compoundDrawables[1]?.takeIf { !label.isLayoutRequested } }
            assertTrue(label.text.toString(), label.bottom <= label.parent.let { it as View }.height &&
                label.layout.height + label.totalPaddingTop + label.totalPaddingBottom <= label.height)
        }
    }
}
