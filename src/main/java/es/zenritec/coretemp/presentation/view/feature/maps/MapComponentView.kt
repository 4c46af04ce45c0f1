/*
 * Keeps one WebView per string tag and sends each page's JavaScript messages back to Kotlin
 * callbacks. createMap either builds and registers a new JavaScript-enabled view or detaches and
 * reuses the stored one. removeMap destroys the view and drops its entries, and runMapController
 * evaluates a controller call in the tagged view. Both maps belong to the instance, so each
 * subclass object has its own set of tags.
 */
package es.zenritec.coretemp.presentation.view.feature.maps

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.google.gson.Gson
import es.zenritec.core.presentation.extensions.capitalizeFirst
import es.zenritec.coretemp.presentation.model.display.map.MapResponseType
import touch.MapTouchListener
import timber.log.Timber

abstract class MapComponentView {

    private val webViews: MutableMap<String, WebView> = mutableMapOf()

    /**
     * Latest message callback per tag. The WebView's JS interface forwards to it, so a reused view
     * reports to the most recent caller.
     */
    private val messageHandlers: MutableMap<String, (MapResponseType) -> Unit> = mutableMapOf()

    companion object {
        fun createMap(
            map: MapComponentView,
            tag: String,
            context: Context,
            zoomEnabled: Boolean,
            onMessage: (MapResponseType) -> Unit,
            onCreated: () -> Unit,
            onTouch: (() -> Unit)? = null
        ) {
            val webViews = map.webViews
            val valor = "Map"
            Timber.tag(valor).d("Create map $tag")
            try {
                val existingView = webViews[tag]
                // Set before the branch so both new and reused views report to this call's
                // onMessage.
                map.messageHandlers[tag] = onMessage
                if (existingView == null) {
                    val managedWebView = WebView(context)
                    managedWebView.setOnTouchListener(MapTouchListener(zoomEnabled, onTouch))
                    managedWebView.settings.setSupportZoom(zoomEnabled)
                    managedWebView.settings.javaScriptEnabled = true
                    managedWebView.settings.loadsImagesAutomatically = true
                    managedWebView.settings.javaScriptCanOpenWindowsAutomatically = true
                    managedWebView.webChromeClient = WebChromeClient()
                    // The bridge looks up the handler each time a message arrives instead of
                    // capturing onMessage, so later createMap calls redirect messages without
                    // registering the interface again.
                    managedWebView.addJavascriptInterface(
                        WebAppInterface(tag, Gson()) { response -> map.messageHandlers[tag]?.invoke(response) },
                        "android".capitalizeFirst()
                    )
                    webViews[tag] = managedWebView
                    // onCreated runs only when a new view was built; a reused view skips it.
                    onCreated.invoke()
                } else {
                    (existingView.parent as? ViewGroup)?.removeView(existingView)
                    existingView.setOnTouchListener(MapTouchListener(zoomEnabled, onTouch))
                }
            } catch (e: Exception) {
                // Failures are recorded and swallowed, so the caller sees only a missing view or a
                // skipped onCreated.
                Firebase.crashlytics.recordException(e)
            }
        }
    }

    fun getWebView(tag: String): WebView? {
        return webViews[tag]
    }

    fun removeMap(tag: String) {
        val webViews = webViews
        val valor = "Map"
        Timber.tag(valor).d("Remove map $tag")
        try {
            val existingView = webViews[tag]
            existingView?.destroy()
            // Both entries are dropped, so a later createMap with this tag builds a fresh view.
            webViews.remove(tag)
            messageHandlers.remove(tag)
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
        }
    }

    fun runMapController(tag: String, function: String?, funcParameters: String) {
        val webView = webViews[tag]
        // For function "zoom" and parameters "3" this evaluates mapControllers['zoom'](3); the
        // result is ignored, and nothing happens if the tag has no view.
        webView?.evaluateJavascript("mapControllers['$function']($funcParameters)", null)
    }
}
