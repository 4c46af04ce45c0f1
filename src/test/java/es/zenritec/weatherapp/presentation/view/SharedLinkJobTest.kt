package es.zenritec.weatherapp.presentation.view

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel
import es.zenritec.warnings.presentation.view.WarningFragment
import es.zenritec.weatherapp.presentation.view.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Shared links, as ScreenFlowHandler shares them: a place's link opens the app on that place's Home
 * page, and the warnings' link, tapped while the app runs, opens the warnings.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SharedLinkJobTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    /** The texts a screen draws: its views' and its Compose content's. */
    private fun drawn(view: View): List<String> = when (view) {
        is ViewRootForTest -> start.texts(view.semanticsOwner.unmergedRootSemanticsNode)
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { drawn(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun sharedLinksOpenThePlacesHomePageAndTheWarnings() {
        start.start(link = "https://weather.links.example/home?uri=08019")
        start.home = start.waitFor { start.find<HomeFragment>()?.takeIf { it.viewModel.boxList.isNotEmpty() } }
        assertEquals("Barcelona", start.home.viewModel.currentConditions!!.poiName)
        val header = start.show<BoxDisplayModel.HomeWeather>()
        start.waitFor { start.texts(header()).takeIf { it.contains("Barcelona") } }

        // The system hands the next link to the splash, which starts the main screen again with it.
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://weather.links.example/warnings")).setClass(app, SplashActivity::class.java)
        Robolectric.buildActivity(SplashActivity::class.java, link).setup()
        val next = start.waitFor { shadowOf(app).nextStartedActivity?.takeIf { it.component != null } }
        start.main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val screen = start.waitFor { start.find<WarningFragment>() }
        val warnings = start.waitFor { screen.viewModel.uiState.value.takeIf { !it.isLoading }?.warningList?.first }
        start.waitFor { drawn(screen.requireView()).takeIf { it.contains(warnings.first().area) } }
    }
}
