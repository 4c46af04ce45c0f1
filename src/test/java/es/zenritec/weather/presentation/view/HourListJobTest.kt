package es.zenritec.weather.presentation.view

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import es.zenritec.weather.presentation.model.HoursDayDisplayModel
import es.zenritec.weatherapp.presentation.view.MainStart
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The hours list: the "hours" link at the place's coordinates, as the Home's hours box hands
 * it on, opens the list, which loads the hours from the stand-in server (from the current hour) and shows them in place of
 * the loader, each hour's temperature on one line (text measured as drawn); the place's page at those
 * coordinates names the place in the title.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HourListJobTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun hoursLinkListsThePlacesHours() {
        val hourStart = ZonedDateTime.now().truncatedTo(ChronoUnit.HOURS)
        start.start()
        val hours = start.open<HourListFragment>("hours/coordinates/40.4168/-3.7038")
        val items = start.waitFor { hours.viewModel.uiState.value.hours?.takeIf { it.isNotEmpty() } }
        assertTrue(items.filterIsInstance<HoursDayDisplayModel.Hour>().isNotEmpty())
        // The server's answer starts an hour back; the list starts at the current hour.
        assertFalse(items.filterIsInstance<HoursDayDisplayModel.Hour>().first().hour.time.toInstant().isBefore(hourStart.toInstant()))
        start.waitFor { hours.dayListView.isShown.takeIf { it } }
        assertFalse(hours.composeView.isShown)
        val first = items.filterIsInstance<HoursDayDisplayModel.Hour>().first().hour.temperature
        val temperature = first.actual + first.units
        val root = { (hours.dayListView.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode }
        val drawn = start.waitFor { nodes(root()).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == temperature } == true && n.boundsInRoot.width > 0 } }
        assertTrue(drawn.boundsInRoot.toString(), drawn.boundsInRoot.width > drawn.boundsInRoot.height)
        assertEquals("Madrid", start.waitFor { hours.viewModel.provideTitle().takeIf { it.isNotEmpty() } })
        // The list sits below the toolbar that names the place, not over it.
        assertTrue(hours.dayListView.top >= hours.toolbar.bottom)
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}
