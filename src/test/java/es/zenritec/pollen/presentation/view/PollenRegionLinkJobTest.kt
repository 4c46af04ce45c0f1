package es.zenritec.pollen.presentation.view

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import es.zenritec.pollen.presentation.composable.labelRes
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Pollen details without coordinates: a region's link reads the region's pollen, shows its
 * first day and titles the screen with the region's name; its pollens are drawn row under row with
 * their levels, below the title.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PollenRegionLinkJobTest {

    private val app = MainStart()

    @After
    fun stop() = app.stop()

    @Test
    fun regionLinkShowsTheRegionsFirstDayUnderItsName() {
        app.start()
        val details = app.open<PollenRegionDetailsFragment>("pollen/region/13/-")
        val state = app.waitFor { details.viewModel.uiState.value.takeIf { it.pollen.isNotEmpty() && !it.isLoading } }

        assertTrue(state.tabs.isEmpty())
        assertEquals(state.pollenData.first(), state.pollen)
        app.waitFor { details.binding.toolbar.dataBinding.title.text.toString().takeIf { it == "Comunidad de Madrid" } }

        // Each pollen is drawn in its own row, with its level, one under the other below the title.
        val names = state.pollen.map { p -> p.type.labelRes?.let { app.main.getString(it).replaceFirstChar(Char::titlecase) } ?: p.name }
        val drawn = app.waitFor { app.shown(details.binding.composeView).takeIf { it.containsAll(names) } }
        assertTrue(drawn.contains(app.main.getString(state.pollen.first().highest.labelRes)))
        val root = (details.binding.composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
        val rows = nodes(root).filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text in names } }
            .map { it.boundsInWindow }.sortedBy { it.top }
        val title = details.binding.toolbar.dataBinding.title
        val titleBottom = IntArray(2).also { title.getLocationInWindow(it) }[1] + title.height
        assertTrue(rows.first().top >= titleBottom)
        rows.zipWithNext().forEach { (above, below) -> assertTrue(below.top >= above.bottom) }
    }
}
