package es.zenritec.pollen.presentation.view

import es.zenritec.coretemp.presentation.model.customview.AnimatedTabItemDisplayModel
import es.zenritec.stubserver.StubServer
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Pollen details: a place's pollen link, as the pollen map's markers and the Home's pollen
 * button build it, opens the details with one tab per forecast day from the stand-in server, the
 * first day shown and drawn by pollen name, and the place's name as the title.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PollenRegionDetailsJobTest {

    private val server = StubServer()
    private val app = MainStart(server)

    @After
    fun stop() = app.stop()

    @Test
    fun placeLinkShowsTheFirstDayOfTheForecastUnderThePlacesName() {
        app.start()
        val (lat, lon) = server.firstPlace()
        val details = app.open<PollenRegionDetailsFragment>("pollen/coordinates/$lat/$lon")
        val state = app.waitFor { details.viewModel.uiState.value.takeIf { it.pollen.isNotEmpty() && !it.isLoading } }

        assertEquals(state.pollenData.size, state.tabs.size)
        assertTrue(state.tabs.first() is AnimatedTabItemDisplayModel.Today)
        assertEquals(state.pollenData.first(), state.pollen)
        app.waitFor { details.binding.toolbar.dataBinding.title.text.toString().takeIf { it == "Madrid" } }
        // The screen draws the day's pollens by their names (the kinds the app knows).
        val names = state.pollen.map { p -> app.main.getString(p.type.labelRes!!).replaceFirstChar(Char::titlecase) }
        val drawn = app.waitFor { app.shown(details.binding.composeView).takeIf { it.containsAll(names) } }
        // Over them a tab names each day: today's and tomorrow's by their words.
        assertTrue(drawn.containsAll(state.tabs.take(2).map { app.main.getString(it.textRes!!) }))
    }
}
