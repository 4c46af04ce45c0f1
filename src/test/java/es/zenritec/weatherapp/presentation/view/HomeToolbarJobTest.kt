package es.zenritec.weatherapp.presentation.view

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import es.zenritec.weatherapp.presentation.view.settings.SettingsFragment
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** The Home's toolbar: its settings icon opens the settings hub. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeToolbarJobTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun settingsIconOpensTheSettings() {
        start.start()
        val settingsIcon = start.waitFor {
            composeRoots(start.home.requireView()).flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
                .firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("settings") == true && SemanticsActions.OnClick in it.config }
        }
        settingsIcon.config[SemanticsActions.OnClick].action!!.invoke()
        val settings = start.waitFor { start.find<SettingsFragment>() }
        start.waitFor { start.shown(settings.view).takeIf { settings.getString(es.zenritec.weatherapp.R.string.settings_unit_speed) in it } }
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }
}
