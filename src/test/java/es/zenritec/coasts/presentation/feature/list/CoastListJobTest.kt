package es.zenritec.coasts.presentation.feature.list

import es.zenritec.coretemp.presentation.model.customview.AnimatedTabItemDisplayModel
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Coasts list: the "coast/home" link opens the coasts screen, also at a cold start (its first
 * frame comes before the tabs), whose tabs put the configured country's coast first and whose list
 * draws that country's coasts from the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CoastListJobTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun coastLinkListsTheFirstTabsCoasts() {
        start.start(link = "eltiempoweather://coast/home")
        val coasts = start.waitFor { start.find<CoastListFragment>() }
        val list = start.waitFor { coasts.viewModel.uiState.value.coastsList.takeIf { it.isNotEmpty() } }
        val state = coasts.viewModel.uiState.value
        // Not a Portuguese install: Spain's tab first and selected, the list held as Spain's.
        assertTrue(state.tabs.first() is AnimatedTabItemDisplayModel.SpainCoast)
        assertEquals(0, state.selectedTab)
        assertEquals(list, coasts.viewModel.coastsByCountry["es"])
        assertTrue(list.all { it.name.isNotEmpty() })
        assertTrue(!state.isLoading)
        // The first frame comes before the tabs; the screen then draws the tabs and the coasts' names, no loader over them.
        start.waitFor {
            start.drawnTexts(coasts.binding.composeView).takeIf { it.containsAll(list.map { it.name }) && it.size > list.size }
        }
        assertTrue(start.loaderGone())
    }
}
