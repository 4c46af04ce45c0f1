package es.zenritec.weatherapp.presentation.view

import android.os.Looper
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel
import es.zenritec.coretemp.presentation.view.feature.tutorial.TutorialFragment
import es.zenritec.warnings.presentation.composable.WarningItemClick
import es.zenritec.warnings.presentation.view.WarningFragment
import es.zenritec.warnings.presentation.view.WarningOldDetailFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import java.time.Duration

/**
 * The "More" menu: a tap on the tab bar's More item (the settings' eltiempoweather://more
 * button) opens the More screen, which lists the menu rows the settings response stored, their
 * titles drawn whole on the phone.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MoreJobTest {

    private val app = MainStart()

    @After
    fun stop() = app.stop()

    @Test
    fun moreTabListsTheStoredMenu() {
        app.start()
        val tabs = app.main.binding.navController.binding.itemsContainer
        tabs.getChildAt(tabs.childCount - 1).performClick()
        val more = app.waitFor { app.find<MoreFragment>() }
        val boxes = app.waitFor { more.viewModel.uiState.value.boxListDisplayModel.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("level", "web", "tutorial"), boxes.map { it.id })
        assertEquals("https://www.example.com/", (boxes[1] as BoxDisplayModel.LinkOut).url)
        assertEquals("eltiempoweather://tutorial", (boxes[2] as BoxDisplayModel.TutorialCta).uri)
        // On the phone each row's title is drawn whole (on its line, not one letter a line).
        app.waitFor {
            app.drawnTexts(more.requireView()).takeIf { it.containsAll(listOf("Tu nivel", "Nuestra web", "Tutorial")) }
        }
    }

    /**
     * The tab bar slid away under a warning's detail comes back on the tutorial opened from More:
     * back from the detail and from the Warnings tab, the bar is drawn again, in its place.
     */
    @Test
    // A sandbox of its own (native graphics): a second start of the app in one sandbox stays on the splash.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun tabBarHiddenByAWarningDetailComesBackOnTheTutorialOpenedFromMore() {
        app.start()
        val bar = app.main.binding.navController
        val tabs = bar.binding.itemsContainer
        tabs.getChildAt(tabs.childCount - 1).performClick()
        val more = app.waitFor { app.find<MoreFragment>() }
        // Its rows are laid out as the next frame lays them out (Robolectric draws no frame), and its Tutorial row is tapped.
        val root = { (more.binding.content.getChildAt(0) as ViewRootForTest).also { it.measureAndLayoutForTest() }.semanticsOwner.rootSemanticsNode }
        app.waitFor { nodes(root()).lastOrNull { SemanticsActions.OnClick in it.config && "Tutorial" in app.texts(it) } }
            .run { config[SemanticsActions.OnClick].action!!.invoke() }
        app.waitFor { app.find<TutorialFragment>() }
        // The Warnings tab: a warning's detail slides the bar away (its animation run to its end).
        tabs.getChildAt(1).performClick()
        val warnings = app.waitFor { app.find<WarningFragment>() }
        val list = app.waitFor { warnings.viewModel.uiState.value.takeIf { !it.isLoading }?.warningList?.first }
        WarningItemClick(null, warnings.viewModel, list.last()).invoke()
        app.waitFor { app.find<WarningOldDetailFragment>() }
        app.waitFor { (bar.height > 0 && (!bar.isShown || bar.translationY >= bar.height)).takeIf { it } }
        // Back to the warnings, then back to the More tab's tutorial: the bar slides in again.
        app.main.onBackPressedDispatcher.onBackPressed()
        app.waitFor { app.find<WarningFragment>() }
        app.main.onBackPressedDispatcher.onBackPressed()
        app.waitFor { app.find<TutorialFragment>() }
        // Its slide (200 ms) is run to its end, frame by frame.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        assertEquals(View.VISIBLE, bar.visibility)
        assertEquals(0f, bar.translationY, 0f)
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}
