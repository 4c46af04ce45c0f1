package es.zenritec.weather.presentation.view

import es.zenritec.weather.presentation.model.HoursDayDisplayModel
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
 * The hours list (§3.2): the "hours" link at the place's coordinates, as the Home's hours box hands
 * it on, opens the list, which loads the hours from the stand-in server and shows them in place of
 * the loader; the place's page at those coordinates names the place in the title.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HourListJobTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun hoursLinkListsThePlacesHours() {
        start.start()
        val hours = start.open<HourListFragment>("hours/coordinates/40.4168/-3.7038")
        val items = start.waitFor { hours.viewModel.uiState.value.hours?.takeIf { it.isNotEmpty() } }
        assertTrue(items.filterIsInstance<HoursDayDisplayModel.Hour>().isNotEmpty())
        start.waitFor { hours.dayListView.isShown.takeIf { it } }
        assertFalse(hours.composeView.isShown)
        assertEquals("Madrid", start.waitFor { hours.viewModel.provideTitle().takeIf { it.isNotEmpty() } })
    }
}
