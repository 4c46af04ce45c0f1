package es.zenritec.airquality.presentation.view

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import es.zenritec.coretemp.R
import es.zenritec.stubserver.StubServer
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Air-quality map: the full map's link (NavigateToFullAirQualityMap's form) opens the map's
 * web view on the configured viewer; once the page has loaded, the place's pin carries its index
 * gauge from the stand-in server's air quality, and the map is handed the pin's popup with its index's
 * words (the web map draws it).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AirQualityMapJobTest {

    private val server = StubServer()
    private val app = MainStart(server)

    @After
    fun stop() = app.stop()

    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun mapLinkLoadsTheViewerAndPinsThePlaceWithItsIndex() {
        app.start()
        val map = app.open<AirQualityMapFragment>("pollution/poi/28079/zoom/7")
        val web = app.waitFor { webView(map.binding.composeView) }
        app.waitFor { app.shown(map.binding.poiMapToolbar).takeIf { app.main.getString(R.string.weather_fav_card_air_title) in it } }
        app.waitFor { shadowOf(web).lastLoadedUrl?.takeIf { it == "https://maps.example/viewer/" } }

        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        val pin = app.waitFor {
            map.viewModel.uiState.value.poisMap.pois.firstOrNull { it.id == "28079" && it.summaryStatus != null }
        }
        assertTrue(pin.contentPopupHTML.contains("pollution/coordinates/"))
        // The map draws the pins the app hands it: the place's pin pops up its index's words and the link to its air quality.
        val js = app.waitFor { shadowOf(web).lastEvaluatedJavascript?.takeIf { it.contains(app.main.getString(pin.summaryStatus!!)) } }
        assertTrue(js.contains(app.main.getString(R.string.pollution_chart_text)))
    }
}
