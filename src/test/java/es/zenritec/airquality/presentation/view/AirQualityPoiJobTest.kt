package es.zenritec.airquality.presentation.view

import es.zenritec.coretemp.R
import es.zenritec.coretemp.presentation.model.customview.AnimatedTabItemDisplayModel
import es.zenritec.stubserver.StubServer
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Air quality for a place (§3.4): the link of a pin of the air-quality map (the place's
 * coordinates) opens the place's air quality: today's and tomorrow's tabs, today's index with its
 * pollutants and the hours for the chart, from the stand-in server; the screen draws today's and
 * tomorrow's tabs, the pollutants' names and the day's advice, the hourly chart's hour labels, and the
 * forecast's source in dark type on the light screen, under the screen's title.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AirQualityPoiJobTest {

    private val server = StubServer()
    private val app = MainStart(server)

    @After
    fun stop() = app.stop()

    @Test
    fun pinLinkShowsTodaysIndexWithItsPollutantsAndHours() {
        app.start()
        val (lat, lon) = server.firstPlace()
        val screen = app.open<AirQualityPoiFragment>("pollution/coordinates/$lat/$lon")
        val state = app.waitFor {
            screen.viewModel.uiState2.value.takeIf { it.aqi != null && it.hours != null && it.poiInfo != null }
        }
        assertEquals(state.days.size, state.tabs.size)
        assertTrue(state.tabs.first() is AnimatedTabItemDisplayModel.Now)
        assertEquals((state.hours?.firstOrNull { it.isNow } ?: state.days.first()).aqi, state.aqi)
        assertTrue(state.pollutants.isNotEmpty())
        assertEquals("Madrid", state.poiInfo?.first)
        app.waitFor { screen.binding.composeView.takeIf { it.childCount > 0 } }
        // The screen draws a tab for today and one for tomorrow, and today's pollutants by name.
        val drawn = app.waitFor { app.shown(screen.binding.composeView).takeIf { state.pollutants.first().name in it } }
        assertEquals(1, drawn.count { it == app.main.getString(R.string.pink_chip_now_title) })
        assertEquals(1, drawn.count { it == app.main.getString(R.string.cross_tab_item_text_tomorrow) })
        val source = app.waitFor { screen.viewModel.uiState2.value.source }
        assertTrue("${app.main.getString(R.string.air_quality_poi_ica_source)}: $source" in app.readableTexts(screen.binding.composeView))
        // The day's health advice is drawn, and the toolbar is titled with the screen's name.
        assertTrue(state.advices.first().title in drawn)
        // The hourly chart draws its bars with their hour labels, the first hour's among them.
        val first = state.hours!!.first()
        val hour = if (first.isNow) app.main.getString(es.zenritec.airquality.R.string.simple_format_now).uppercase() else first.timeFormatted.first
        app.waitFor { app.shown(screen.binding.composeView).takeIf { hour in it } }
        app.waitFor { app.shown(screen.binding.toolbar).takeIf { app.main.getString(R.string.weather_fav_card_air_title) in it } }
    }
}
