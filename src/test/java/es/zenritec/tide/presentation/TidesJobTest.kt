package es.zenritec.tide.presentation

import es.zenritec.weatherapp.presentation.view.MainStart
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Tides chart: the Home's tide link for a day ("tides/poi/{id}/date/{day}", as
 * BaseWeatherViewModel.navigateToTides builds it) opens the tides screen with one tab per day from
 * the stand-in server and that day's tab selected; the chart and list show the chosen day.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TidesJobTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun tideLinkForTomorrowSelectsItsDayAndDrawsIt() {
        start.start()
        // Two days on in the place's zone (Barcelona), whose days the server's tides follow.
        val day = ZonedDateTime.now(ZoneId.of("Europe/Madrid")).plusDays(2L)
        val tides = start.open<TidesFragment>("tides/poi/08019/date/" + DateTimeFormatter.ofPattern("yyyy-MM-dd").format(day))
        val tabs = start.waitFor { tides.viewModel.state.value.tabDataList.takeIf { it.isNotEmpty() } }
        assertTrue(tabs.size > 1)
        // The day of the link is the only selected tab (labels read "weekday day-of-month").
        val selected = tabs.single { it.isSelected() }
        assertTrue(selected.getIndex() > 0 && selected.getText().endsWith(" " + day.dayOfMonth))
        val chart = start.waitFor { tides.viewModel.state.value.tidesByDayList }
        assertTrue(chart.first.pointData.data.isNotEmpty())
        assertEquals(chart.first.pointData.data.size, tides.binding.recyclerView.adapter?.itemCount)
        // The list under the chart draws the day's first tide's hour.
        start.waitFor { start.shown(tides.binding.recyclerView).takeIf { chart.first.pointData.data.first().hour in it } }
        assertEquals(2, tides.binding.chart.lineData.dataSets.size)
    }
}
