package es.zenritec.weatherapp.presentation.debug

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.android.material.switchmaterial.SwitchMaterial
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.weatherapp.R
import es.zenritec.weatherapp.presentation.view.MainStart
import es.zenritec.weatherapp.presentation.view.settings.SettingsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The debug panel: the screen flow's OpenDebug (the settings' Debug entry) opens it;
 * it shows the user's id, and its switches, the views' and the settings column's, write their settings.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DebugPanelJobTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun openDebugShowsThePanelAndItsSwitchesWriteTheirSettings() {
        start.start()
        start.open<SettingsFragment>("settings").viewModel.mutableScreenFlow.value = ScreenFlowStatus.OtherFlow.OpenDebug
        val app = RuntimeEnvironment.getApplication()
        val intent = start.waitFor { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == DebugActivity::class.java.name } }
        val debug = Robolectric.buildActivity(DebugActivity::class.java, intent).setup().get()
        val prefs = debug.configurationApi.sharedPreferencesHelper
        assertEquals(prefs.getOrCreateUserId(), debug.findViewById<TextView>(R.id.userId).text.toString())

        debug.findViewById<SwitchMaterial>(R.id.isAds).performClick()
        assertTrue(prefs.getBooleanOrLegacy("ADS_DEBUG", false))

        val fakeLocation = start.waitFor {
            composeRoots(debug.window.decorView).flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }.firstOrNull {
                it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Activate fake location" } == true
            }?.let { generateSequence(it) { n -> n.parent }.firstOrNull { n -> SemanticsActions.OnClick in n.config } }
        }
        fakeLocation.config[SemanticsActions.OnClick].action!!.invoke()
        start.waitFor { debug.viewModel.uiState.value.isFakeLocationDebugEnabled.takeIf { it } }
        start.waitFor { prefs.getBooleanOrLegacy("FAKE_LOCATION_ENABLED", false).takeIf { it } }

        // The fake location's fields, now enabled, hand their pair on: a latitude alone stores
        // nothing; with the longitude the place is stored, its decimal commas as dots.
        fun field(index: Int) = start.waitFor { textFields(debug).getOrNull(index)?.takeIf { SemanticsActions.SetText in it.config } }
        field(0).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("40,4"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", prefs.getString("FAKE_LOCATION", ""))
        field(1).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("-3,7"))
        val stored = start.waitFor { prefs.getString("FAKE_LOCATION", "").takeIf { it.isNotEmpty() } }
        assertTrue(stored, stored.contains("40.4") && stored.contains("-3.7"))
    }

    private fun textFields(debug: DebugActivity) = composeRoots(debug.window.decorView)
        .flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }.filter { SemanticsProperties.EditableText in it.config }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }
}
