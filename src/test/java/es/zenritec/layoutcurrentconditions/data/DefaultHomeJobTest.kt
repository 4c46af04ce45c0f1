package es.zenritec.layoutcurrentconditions.data

import es.zenritec.core.presentation.model.boxes.BoxDisplayModel
import es.zenritec.weatherapp.presentation.view.HomeFragment
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * A start without the server: the Home layout request fails, so CurrentConditionRepository gives the
 * Home the boxes bundled with the app (assets/DefaultHome_es.json in the app's default Spanish,
 * DefaultHome.json otherwise) and its list draws them.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DefaultHomeJobTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun startOfflineShowsTheBundledHomeBoxes() {
        start.start(offline = true)
        val home = start.waitFor { start.find<HomeFragment>()?.takeIf { it.boxAdapter?.items?.any { box -> box is BoxDisplayModel.Moon } == true } }
        val boxes = home.boxAdapter!!.items
        // The weather box comes first; the today box has no box in the list, online as well.
        assertEquals(listOf("HomeWeather", "Hours", "Days", "News", "ReservoirBox", "ReservoirRegionBox", "Moon", "HistoricCta"),
            boxes.map { it::class.simpleName })
        assertEquals("Fases lunares", boxes.filterIsInstance<BoxDisplayModel.Moon>().single().title)
        // The list draws the bundled boxes: the moon box's introduction among them.
        val intro = home.getString(es.zenritec.moon.R.string.temperature_moon_list_intro)
        start.waitFor { start.shown(home.binding.rvHome).takeIf { intro in it } }
    }
}
