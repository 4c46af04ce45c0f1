package es.zenritec.pollen.presentation.view

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import es.zenritec.coretemp.presentation.model.PollenLevelLegend
import es.zenritec.stubserver.StubServer
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Pollen map (§3.5): the map link opens the map's web view on the configured viewer; once the page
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
}
