package es.zenritec.weatherapp.presentation.view.settings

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
import java.util.Locale

/** Settings › language (§3.1 job 10): the screen draws its title and every language's name readably. */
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
        page.viewModel.updateLocaleConfirmed("en-GB")
        val next = start.waitFor { shadowOf(start.main).nextStartedActivity }
        assertEquals(SplashActivity::class.java.name, next.component!!.className)
        assertEquals(Locale.UK, DateHelper.locale)
    }
}
