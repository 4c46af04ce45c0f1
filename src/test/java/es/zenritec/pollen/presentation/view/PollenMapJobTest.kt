package es.zenritec.pollen.presentation.view

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import es.zenritec.coretemp.presentation.model.PollenLevelLegend
import es.zenritec.stubserver.StubServer
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Pollen map: the map link opens the map's web view on the configured viewer; once the page
 * has loaded, the place's pin carries its pollen level from the stand-in server and the map
 * controller is handed the pin, whose popup tells its level (the web map draws it).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PollenMapJobTest {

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
    fun mapLinkLoadsTheViewerAndPinsThePlaceWithItsPollenLevel() {
        app.start()
        val map = app.open<PollenMapFragment>("pollen/poi/28079/zoom/7")
        val web = app.waitFor { webView(map.binding.composeView) }
        app.waitFor { app.shown(map.binding.poiMapToolbar).takeIf { app.main.getString(es.zenritec.coretemp.R.string.weather_fav_card_pollen_title) in it } }
        app.waitFor { shadowOf(web).lastLoadedUrl?.takeIf { it == "https://maps.example/viewer/" } }

        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        val pin = app.waitFor {
            map.viewModel.uiState.value.poisMap.pois.firstOrNull { it.id == "28079" && it.pollenLevel != null }
        }
        assertTrue(map.viewModel.mapReady)
        assertEquals("28079", pin.id)
        val js = app.waitFor { shadowOf(web).lastEvaluatedJavascript?.takeIf { it.startsWith("mapControllers[") } }
        // The map draws the pins the app hands it: the place's pin pops up its pollen level.
        val level = PollenLevelLegend.valueOf(pin.pollenLevel!!.name)
        assertTrue(js.contains(app.main.getString(level.valueRes)))
    }

    /**
     * The pollen tab's link opens the map, which looks up its starting place: the located user's, by the
     * fix's coordinates (Madrid). When the server fails that lookup, the map draws its error with a retry
     * button, and its loader goes, instead of a loader that never ends.
     */
    @Test
    // A sandbox of its own (native graphics): a second start of the app in one sandbox stays on the splash.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun failedStartingPlaceShowsTheMapErrorWithItsRetry() {
        // Opened by its link at the app's start, before the Home has stored the place, so the map asks the server.
        server.failing += "/api/v2/poi/coordinates"
        app.start(link = "eltiempoweather://pollen")
        val map = app.waitFor { app.find<PollenMapFragment>() }
        val retry = app.main.getString(es.zenritec.coretemp.R.string.retry)
        val shown = app.waitFor { app.shown(map.binding.errorInfoView).takeIf { retry in it } }
        assertTrue(shown.toString(), app.main.getString(es.zenritec.coretemp.R.string.rain_title_error) in shown)
        assertTrue(server.asked.toString(), server.asked.any { it.startsWith("/api/v2/poi/coordinates/") })
        assertFalse(map.viewModel.uiState.value.poisLoading)
    }
}
