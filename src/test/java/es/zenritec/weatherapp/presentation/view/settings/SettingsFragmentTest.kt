package es.zenritec.weatherapp.presentation.view.settings

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import es.zenritec.coretemp.presentation.model.SettingsConfigElement
import es.zenritec.weatherapp.R
import es.zenritec.weatherapp.presentation.view.HomeFragment
import es.zenritec.weatherapp.presentation.view.MainActivity
import es.zenritec.weatherapp.presentation.view.MainStart
import es.zenritec.weatherapp.presentation.view.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The settings hub: its entries, and its units selectors, drawn readably; the wind unit
 * picked there is the one the Home shows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SettingsFragmentTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun settingsLinkShowsTheHubEntriesAndTheWindUnitPickedIsTheOneTheHomeShows() {
        start.start()
        start.waitFor { homeTexts().firstOrNull { it.endsWith(" km/h") } }
        val settings = start.open<SettingsFragment>("settings")
        val entries = start.waitFor { settings.viewModel.uiState.value.configList.takeIf { it.isNotEmpty() } }.map { it.value }
        assertTrue(entries.containsAll(listOf(SettingsConfigElement.Home, SettingsConfigElement.Language)))

        val shown = listOf(settings.getString(R.string.settings_unit_speed), "m/s", "km/h", "mph", "kn")
        start.waitFor { start.readableTexts(settings.binding.content).takeIf { it.containsAll(shown) } }
        val mph = nodes((settings.binding.content.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
            .first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "mph" }
        generateSequence(mph) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()

        // The app starts again through the splash, and its Home shows the wind in mph.
        val splash = start.waitFor { shadowOf(start.main).nextStartedActivity?.takeIf { it.component?.className == SplashActivity::class.java.name } }
        Robolectric.buildActivity(SplashActivity::class.java, splash).setup()
        val next = start.waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component != null } }
        start.main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        start.home = start.waitFor { start.find<HomeFragment>()?.takeIf { it.viewModel.boxList.isNotEmpty() } }
        start.waitFor { homeTexts().firstOrNull { it.endsWith(" mph") } }
    }

    private fun homeTexts() = composeRoots(start.home.requireView()).flatMap { start.texts(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }
}
