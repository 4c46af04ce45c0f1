package es.zenritec.reservoir.presentation

import es.zenritec.coretemp.presentation.model.customview.ActionInfoType
import es.zenritec.stubserver.StubServer
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Reservoirs list, its error path: a region the server has no reservoirs for ends the
 * loading and shows the screen's error, whose retry asks the server again.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ReservoirListErrorJobTest {

    private val server = StubServer()
    private val start = MainStart(server)

    @After
    fun stop() = start.stop()

    @Test
    fun aRegionWithoutReservoirsShowsTheErrorWithItsRetry() {
        start.start()
        val screen = start.open<ReservoirListFragment>("reservoir/region/region/00")
        val error = screen.binding.errorNoConnection.binding
        // The error panel draws the error's title and its retry button's word.
        val action = ActionInfoType.DefaultError("reservoir", null)
        val words = listOf(action.titleResId, action.firstButtonResId!!).map { screen.getString(it) }
        start.waitFor { start.shown(screen.binding.errorNoConnection).takeIf { it.containsAll(words) } }
        val state = screen.viewModel.uiState.value
        assertFalse(state.isLoading)
        assertTrue(state.data.isEmpty())

        // The retry asks the server again; its answer may come back before the click returns,
        // so the request is what is checked, then the loading that it ends.
        val asked = server.asked.count { "/reservoir/" in it }
        error.btnPrimary.performClick()
        start.waitFor { server.asked.count { "/reservoir/" in it }.takeIf { it > asked } }
        start.waitFor { screen.viewModel.uiState.value.takeIf { !it.isLoading } }
    }
}
