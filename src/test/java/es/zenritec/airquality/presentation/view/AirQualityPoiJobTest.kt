package es.zenritec.airquality.presentation.view

import android.content.Context
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.JsonParser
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import java.io.File
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/**
 * Air quality for a place: the link of a pin of the air-quality map (the place's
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

    /** With the European index chosen and one hour of the forecast without PM10, tapping the PM10 tab of tomorrow's chart leaves the screen drawn. */
    @Test
    // A sandbox of its own (plain graphics): a second start of the app in one sandbox stays on the splash.
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    fun pollutantTabOfTheChartDrawsWhenAnHourLacksThatPollutant() {
        // The server's hourly forecast gives the European index only; its second hour has no PM10 reading.
        val now = ZonedDateTime.now(ZoneId.of("Europe/Madrid")).truncatedTo(ChronoUnit.HOURS)
        fun pollutant(name: String) = """{"name": "$name", "text": "$name", "measurement": 20, "measurement_units": "µg/m3", "aqi": {"value": 30, "status": "good"}}"""
        val hours = (0L until 48).joinToString(",", "[", "]") { h ->
            val names = if (h == 1L) listOf("NO2", "O3") else listOf("NO2", "O3", "PM10")
            """{"timestamp": {"iso_date_time": "${now.plusHours(h).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)}"}, "epa_normative": null,
                "european_normative": {"aqi": {"value": 30, "status": "good"}, "pollutants": [${names.joinToString { pollutant(it) }}]}}"""
        }
        val server = StubServer(File.createTempFile("places", ".json").apply {
            val data = JsonParser.parseString(File("stubs/es/zenritec/stubserver/places.json").readText()).asJsonObject
            data.getAsJsonObject("given").add("api/v2/pollution/hourly", JsonParser.parseString(hours))
            writeText(data.toString())
            deleteOnExit()
        }.path)
        val app = MainStart(server)
        try {
            app.start(before = {
                // The user chose the European index, as the standard's selector stores it.
                RuntimeEnvironment.getApplication().getSharedPreferences("ElTiempoPreferencesHelper", Context.MODE_PRIVATE)
                    .edit().putBoolean("CONFIG_EUROPEAN_NORMATIVE", true).commit()
            })
            val (lat, lon) = server.firstPlace()
            val screen = app.open<AirQualityPoiFragment>("pollution/coordinates/$lat/$lon")
            app.waitFor { screen.viewModel.uiState2.value.takeIf { it.hours != null && it.tabs.size == 2 } }
            // The screen's nodes as the next frame lays them out.
            val root = { (screen.binding.composeView.getChildAt(0) as ViewRootForTest).also { it.measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode }
            val tomorrow = app.main.getString(R.string.cross_tab_item_text_tomorrow)
            app.waitFor { nodes(root()).lastOrNull { SemanticsActions.OnClick in it.config && tomorrow in app.texts(it) } }
                .config[SemanticsActions.OnClick].action!!.invoke()
            // Tomorrow's chart shows a tab per pollutant of the first hour; PM10's is tapped.
            val pm10 = app.waitFor {
                nodes(root()).lastOrNull { it.config.getOrNull(SemanticsProperties.Role) == Role.Tab && "PM10" in app.texts(it) }
            }
            pm10.config[SemanticsActions.OnClick].action!!.invoke()
            // The PM10 tab is drawn selected and the chart still draws its hour labels, the current hour's among them.
            app.waitFor { nodes(root()).firstOrNull { it.config.getOrNull(SemanticsProperties.Selected) == true && "PM10" in app.texts(it) } }
            val nowLabel = app.main.getString(es.zenritec.airquality.R.string.simple_format_now).uppercase()
            app.waitFor { app.shown(screen.binding.composeView).takeIf { nowLabel in it } }
        } finally {
            app.stop()
        }
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}
