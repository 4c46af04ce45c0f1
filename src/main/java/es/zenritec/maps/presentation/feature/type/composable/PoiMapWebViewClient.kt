/*
 * Handles WebView events for a POI map page and forwards them to PoiMapViewModel. When a page
 * finishes, a PoiMapReloadTask holding this client is posted to the main thread after one second.
 * Host-lookup errors that arrive before the map is ready show an error and hide the WebView
 * registered under key. Each URL navigation is reported to the optional callback and routed
 * through the view model instead of the WebView.
 */
package es.zenritec.maps.presentation.feature.type.composable

import android.os.Handler
import android.os.Looper
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.coretemp.presentation.view.feature.maps.CustomPoiMap
import es.zenritec.maps.presentation.feature.type.PoiMapViewModel

import timber.log.Timber

internal class PoiMapWebViewClient(
    @JvmField val viewModel: PoiMapViewModel,
    @JvmField val key: String,
    private val callback: ((EventTrackDisplayModel) -> Unit)? = null
) : WebViewClient() {

    /**
     * The handler is bound to the main looper, so the delayed task runs on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        val reloadTask = PoiMapReloadTask(this)
        handler.postDelayed(reloadTask, 1000)
    }

    @Suppress("TooGenericExceptionCaught")
    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        error?.let {
            // Only DNS failures that occur before mapReady is set trigger the error state. Other
            // codes, and errors after the map is ready, go only to super.
            if (!viewModel.mapReady && it.errorCode == WebViewClient.ERROR_HOST_LOOKUP) {
                // If showing the error or hiding the WebView throws, the exception is logged and
                // sent to Crashlytics, and both steps run once more.
                try {
                    viewModel.showError()
                    CustomPoiMap.getWebView(key)?.hide()
                } catch (e: Exception) {
                    Timber.tag("WebView").e(e)
                    Firebase.crashlytics.recordException(e)
                    viewModel.showError()
                    CustomPoiMap.getWebView(key)?.hide()
                }
            }
        }
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        callback?.invoke(viewModel.getTrackingEvent())
        // needsReload is cleared before navigating. A null URL becomes an empty string, and
        // returning true keeps the WebView from loading the URL itself.
        viewModel.needsReload = false
        viewModel.navigateToUri(
            request?.url?.toString()
                ?: ""
        )
        return true
    }
}
