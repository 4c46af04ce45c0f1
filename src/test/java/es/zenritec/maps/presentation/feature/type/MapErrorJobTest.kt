package es.zenritec.maps.presentation.feature.type

import android.net.Uri
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import es.zenritec.coretemp.presentation.model.customview.ActionInfoType
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Radar map's error path: when the viewer cannot be reached before the map has loaded, the
 * map is hidden and the connection error is shown with a retry; the retry loads the viewer again.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MapErrorJobTest {

    private val app = MainStart()

    @After
    fun stop() = app.stop()

    @Test
    fun anUnreachableViewerShowsTheConnectionErrorAndTheRetryLoadsItAgain() {
        app.start()
        val map = app.open<MapFragment>("maps")
        val web = app.waitFor { map.binding.mapContainer.getChildAt(0) as? WebView }
        val viewer = "https://maps.example/viewer/"
        app.waitFor { shadowOf(web).lastLoadedUrl?.takeIf { it == viewer } }

        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(viewer)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        shadowOf(web).webViewClient.onReceivedError(web, request, object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription(): CharSequence = "net::ERR_NAME_NOT_RESOLVED"
        })
        val error = app.waitFor { map.viewModel.screenFlow.value as? ScreenFlowStatus.ErrorFlow.ErrorInfo }
        val action = error.actionInfoType as ActionInfoType.ConnectionError
        assertEquals("maps_map", action.screenName)
        assertEquals(View.GONE, web.visibility)
        // The error panel draws its title, its message and its retry button's word over the map.
        val words = listOf(action.titleResId, action.secondMessageResId!!, action.firstButtonResId!!).map { map.getString(it) }
        app.waitFor { app.shown(app.main.binding.actionImageContainer).takeIf { it.containsAll(words) } }

        web.loadUrl("about:blank")
        action.firstAction!!.invoke()
        app.waitFor { shadowOf(web).lastLoadedUrl?.takeIf { it == viewer } }
    }
}
