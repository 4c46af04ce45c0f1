package es.zenritec.weather.presentation.view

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
 * The days list's error path: for a place the server does not know, the list stays empty and the
 * error view (its title and its retry drawn) takes the place of the loader.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DaysListErrorJobTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun unknownPlaceShowsTheErrorView() {
        start.start()
        val days = start.open<DaysListFragment>("days/poi/99999/height/0")
        start.waitFor { days.infoLayout.isShown.takeIf { it } }
        assertFalse(days.composeView.isShown)
        // The error view draws its title and its retry button's word.
        val title = days.infoLayout.binding.title.text.toString()
        assertTrue(title.isNotBlank() && start.shown(days.infoLayout).containsAll(listOf(title, "Reintentar")))
        // No days: the list draws nothing under the error view.
        assertEquals(null, days.viewModel.uiStateFlow.value.days)
    }
}
