package es.zenritec.warnings.presentation.view

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import es.zenritec.core.domain.model.ScheduleDay
import es.zenritec.coretemp.presentation.model.filter.SelectedOptionDisplayModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.warnings.presentation.viewmodel.BaseWarningViewModel
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Warning detail, new design: the Home's warning link for a place's coordinates
 * (eltiempoweather://newwarnings/coordinates/...) lists the warnings there of the linked severity,
 * each drawn by its name on a line of its own width, under the place's name (text measured as drawn),
 * below the screen's toolbar; a level without warnings there says so.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WarningDetailJobTest {

    private val app = MainStart()

    @After
    fun stop() = app.stop()

    @Test
    fun coordinatesLinkListsTheWarnings() {
        app.start()
        val today = BaseWarningViewModel.formatScheduleDay(ScheduleDay.Today)
        val detail = app.open<WarningDetailFragment>("newwarnings/coordinates/40.4168/-3.7038/date/$today/severity/0")
        val state = app.waitFor { detail.viewModel.uiState.value.warningList.takeIf { it.third } }
        assertTrue(state.first.isNotEmpty())
        val root = { (detail.binding.warningDetailComposeView.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode }
        val name = state.first.first().name!!
        val drawn = app.waitFor { nodes(root()).firstOrNull { node -> node.texts().any { it == name } } }
        // Drawn on one line, not one letter a line.
        assertTrue(drawn.boundsInRoot.toString(), drawn.boundsInRoot.width > drawn.boundsInRoot.height)
        // The list sits below the toolbar, not over it.
        assertTrue(detail.binding.warningDetailComposeView.top >= detail.toolbar.bottom)
        // No loader is left over the list.
        assertTrue(app.loaderGone())
        // A level the place has no warnings of: the screen says there are none.
        detail.viewModel.mutableScreenFlow.value = ScreenFlowStatus.OtherFlow.NavigateToUri("newwarnings/coordinates/40.4168/-3.7038/date/$today/severity/4", true)
        val none = app.waitFor { app.find<WarningDetailFragment>()?.takeIf { it !== detail } }
        app.waitFor { app.readableTexts(none.binding.warningDetailComposeView).takeIf { none.getString(R.string.alerts_no_data_available_title) in it } }
    }

    /**
     * The red level (severity 3) that a warning's detail links with, picked in the warnings list's level
     * filter: the list's heading (the one screen that names the level) says "nivel rojo", not the orange one.
     */
    @Test
    // A sandbox of its own (plain graphics): a second start of the app in one sandbox stays on the splash.
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    fun redLevelIsNamedRed() {
        app.start()
        val screen = app.open<WarningFragment>("warnings")
        app.waitFor { screen.viewModel.uiState.value.takeIf { !it.isLoading } }
        // What the filter sheet hands back for its red level (FilterWarningsJobTest: High is 3).
        screen.viewModel.applyFilter(SelectedOptionDisplayModel(3, "FILTER_WARNINGS"))
        val red = screen.getString(R.string.aemet_warning, screen.getString(R.string.forecast_red_warning))
        val orange = screen.getString(R.string.aemet_warning, screen.getString(R.string.forecast_orange_warning))
        val drawn = app.waitFor { app.shown(screen.binding.d).takeIf { red in it || orange in it } }
        assertTrue(drawn.toString(), red in drawn && orange !in drawn)
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
}
