package es.zenritec.warnings.presentation.view

import androidx.compose.ui.platform.ViewRootForTest
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The warnings overview: a tap on the tab bar's warnings item (the settings' eltiempoweather://warnings
 * button) opens the warnings screen, which leaves its loader once the stand-in server's warnings arrive
 * and draws each warning by its name.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WarningJobTest {

    private val app = MainStart()

    @After
    fun stop() = app.stop()

    @Test
    fun warningsTabShowsTheWarnings() {
        app.start()
        val tabs = app.main.binding.navController.binding.itemsContainer
        tabs.getChildAt(1).performClick()
        val screen = app.waitFor { app.find<WarningFragment>() }
        val state = app.waitFor { screen.viewModel.uiState.value.takeIf { !it.isLoading } }
        assertTrue(state.warningList.first.isNotEmpty())
        val name = state.warningList.first.first().type!!
        val drawn = { app.texts((screen.binding.d.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode) }
        assertTrue(app.waitFor { drawn().takeIf { name in it } }.isNotEmpty())
    }
}
