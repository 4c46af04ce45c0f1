package es.zenritec.weather.presentation.view

import es.zenritec.weather.presentation.model.DaysInfoDisplayModel
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The days list: the place's "days" link, as the Home's days box hands it on, opens the list,
 * which loads the place's 14 days from the stand-in server and shows them in place of the loader.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DaysListJobTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun daysLinkListsThePlacesDays() {
        start.start()
        val days = start.open<DaysListFragment>("days/poi/28079/height/0")
        val list = start.waitFor { days.viewModel.uiStateFlow.value.days?.takeIf { it.isNotEmpty() } }
        assertEquals(14, list.size)
        // The list draws each day's maximum and minimum.
        val first = list.filterIsInstance<DaysInfoDisplayModel.Day>().first().day.temperature
        start.waitFor { start.shown(days.dayListView).takeIf { "${first.max}º" in it && "${first.min}º" in it } }
        assertFalse(days.composeView.isShown)
        assertTrue(days.viewModel.provideTitle() == "Madrid")
    }
}
