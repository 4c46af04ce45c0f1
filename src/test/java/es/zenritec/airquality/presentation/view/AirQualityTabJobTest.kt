package es.zenritec.airquality.presentation.view

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import es.zenritec.airquality.R
import es.zenritec.weatherapp.presentation.view.MainActivity
import es.zenritec.weatherapp.presentation.view.MainStart
import es.zenritec.weatherapp.presentation.view.splash.SplashActivity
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
 * The tab bar's air-quality tab (eltiempoweather://pollution): a tap on the tab opens its own screen,
 * the air-quality map, and a map link handed to the splash opens the tab on the map at that place;
 * each hands its web map the places' pins with their air quality.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AirQualityTabJobTest {

    private val app = MainStart()

    @After
    fun stop() = app.stop()

    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }

    /** The pins the map hands its web map once the viewer page has loaded. */
    private fun drawnPins(map: AirQualityMapFragment, place: String): String {
        val web = app.waitFor { webView(map.binding.composeView) }
        app.waitFor { shadowOf(web).lastLoadedUrl?.takeIf { it == "https://maps.example/viewer/" } }
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        return app.waitFor {
            shadowOf(web).lastEvaluatedJavascript?.takeIf { it.startsWith("mapControllers['pois']") && it.contains(place) }
        }
    }

    @Test
    fun airQualityTabAndItsLinkShowTheAirQualityMap() {
        app.start()
        val tab = app.main.viewModel.menuOptions.indexOfFirst { it.uri.toString() == "eltiempoweather://pollution" }
        app.main.binding.navController.binding.itemsContainer.getChildAt(tab).performClick()
        val map = app.waitFor { app.find<AirQualityMapFragment>() }
        assertTrue(drawnPins(map, "Comunidad de Madrid").contains(map.getString(R.string.pollution_chart_text)))

        // A map link, as the system hands it to the splash, opens the main screen on the tab's map at the place.
        val context = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("eltiempoweather://pollution/poi/41091/zoom/7")).setClass(context, SplashActivity::class.java)
        Robolectric.buildActivity(SplashActivity::class.java, link).setup()
        val next = app.waitFor { shadowOf(context).nextStartedActivity?.takeIf { it.component != null } }
        app.main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val place = app.waitFor { app.find<AirQualityMapFragment>()?.takeIf { it.arguments?.getString("poiId") == "41091" } }
        assertEquals(tab, app.main.binding.viewPager.currentItem)
        assertTrue(drawnPins(place, "Sevilla, Andalucía, España").contains(place.getString(R.string.pollution_chart_text)))
    }
}
