package es.zenritec.weatherapp.presentation.view.settings

import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.weatherapp.R
import es.zenritec.weatherapp.presentation.view.splash.SplashActivity
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/**
 * Settings › language: the screen draws its title and every language's name readably; a tapped
 * language is confirmed in a dialog that says its words.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SettingsLanguageFragmentTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun choosingALanguageAppliesItAndRestartsThroughTheSplash() {
        start.start()
        val page = start.open<SettingsLanguageFragment>("settings/show/language")
        val languages = start.waitFor { page.viewModel.uiState.value.languageList.takeIf { it.isNotEmpty() } }
        assertEquals(20, languages.size)
        val title = page.getString(R.string.text_setting_language)
        val firstRows = languages.filter { it.isSelected } + languages.filter { !it.isSelected }.sortedBy { page.getString(it.nameResId) }.take(3)
        val shown = firstRows.map { page.getString(it.nameResId) } + title
        start.waitFor { start.readableTexts(page.binding.content).takeIf { it.containsAll(shown) } }
        // The title and the rows are drawn below the toolbar, not over its title.
        assertTrue(page.binding.content.top >= page.binding.toolbar.bottom && page.binding.toolbar.bottom > 0)
        // A tapped language is asked about first: the dialog says its words, the title over the message, and
        // its button applies the language.
        val root = { (page.binding.content.getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode }
        start.waitFor { nodes(root()).lastOrNull { SemanticsActions.OnClick in it.config && "English" in start.texts(it) } }
            .run { config[SemanticsActions.OnClick].action!!.invoke() }
        val dialog = start.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        val (asked, message) = listOf(R.id.dialog_title, R.id.dialog_message).map { dialog.findViewById<TextView>(it)!! }
        assertEquals(listOf("Cambiar idioma", "La app se actualizará con el idioma elegido."), listOf(asked.text, message.text).map { it.toString() })
        assertTrue(asked.bottom <= message.top)
        dialog.findViewById<View>(R.id.first_button)!!.performClick()
        val next = start.waitFor { shadowOf(start.main).nextStartedActivity }
        assertEquals(SplashActivity::class.java.name, next.component!!.className)
        assertEquals("en", DateHelper.locale.language)
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}
