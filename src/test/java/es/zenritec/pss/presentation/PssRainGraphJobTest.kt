package es.zenritec.pss.presentation

import android.view.View
import es.zenritec.pss.R
import es.zenritec.pss.presentation.model.PssInfoType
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
 * Rain in the next hours: the "pss/poi/{id}" link opens the graph for the place, with one bar
 * for each of the first six hours and the placeholders after them, and the place's links for the map button;
 * the screen draws the first hour's header over the graph and the button.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PssRainGraphJobTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun linkDrawsThePlacesNextHours() {
        start.start(link = "eltiempoweather://pss/poi/28079")
        val pss = start.waitFor { start.find<PssRainGraphFragment>() }
        val chart = start.waitFor { pss.viewModel.state.value.pssChart }
        // six hours and seven placeholders: a bar for each hour that has a next one
        assertEquals(12, chart.values.size)
        assertEquals(-1f, chart.values.last().value)
        start.waitFor { pss.viewModel.state.value.poiInfo }
        assertEquals("28079", pss.viewModel.poiId)
        assertEquals(View.VISIBLE, pss.binding.composeView.visibility)
        // Below the toolbar the graph's card tells the first period's hour, over the map button's word.
        val hour = (chart.values.first().titleInfo.first() as PssInfoType.Clock).hour
        val drawn = start.waitFor { start.shown(pss.binding.composeView).takeIf { hour in it } }
        assertTrue(start.main.getString(R.string.pss_rain_graph_button_title) in drawn)
        // The header's kind of precipitation ("Precipitación") reads whole beside the hour, not broken within the word.
        val kind = chart.values.first().titleInfo.filterIsInstance<PssInfoType.PrecipitationType>().first()
        assertTrue(start.main.getString(kind.pssPrecipitationType.labelRes!!) in start.drawnTexts(pss.binding.composeView))
        assertTrue(pss.binding.composeView.height > 0)
        // The Home's loader, still fading when the graph comes, goes; none is left over the graph.
        start.waitFor { start.loaderGone().takeIf { it } }
    }
}
