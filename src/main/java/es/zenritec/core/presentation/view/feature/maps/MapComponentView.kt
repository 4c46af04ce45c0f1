/*
 * Keeps one WebView per tag so a map page survives across screens. On the first createMap call for
 * a tag it builds and configures a WebView, caches it and asks the caller to load it. Later calls
 * detach the cached view from its old parent and run the update callback instead. getWebView hands
 * the cached view out for attaching to a layout, and destroyMap destroys it and forgets it, so the
 * next createMap starts fresh.
 */
package es.zenritec.core.presentation.view.feature.maps

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import es.zenritec.core.presentation.extensions.interfaceName
import es.zenritec.core.presentation.model.display.map.MapResponseType

abstract class MapComponentView {

    /**
     * Keyed by the caller's tag; shared by every caller of the same subclass instance.
     */
    private val webViews = mutableMapOf<String, WebView>()

    fun createMap(
        tag: String,
        context: Context,
        callback: ((MapResponseType) -> Unit)?,
        loadWebView: () -> Unit,
        updateWebViewCallback: (() -> Unit)?
    ) {
        try {
            return webViews[tag].let {
                if (it == null) {
                    val newWebView = WebView(context).apply {
                        settings.javaScriptEnabled = true
                        settings.loadsImagesAutomatically = true
                        settings.javaScriptCanOpenWindowsAutomatically = true
                        webChromeClient = WebChromeClient()
                        // The bridge is built only here, so later createMap calls for a reused tag
                        // keep forwarding page messages to the first callback.
                        addJavascriptInterface(WebAppInterface(tag) { callback?.invoke(it) }, interfaceName("android"))
                    }
                    webViews[tag] = newWebView
                    // Runs after caching, so getWebView(tag) already returns the new view inside
                    // loadWebView.
                    loadWebView()
                } else {
                    // Reuse the cached WebView, detaching it from its previous parent first
                    if (it.parent is ViewGroup) (it.parent as ViewGroup).removeView(it)
                    updateWebViewCallback?.let { it() }
                }
            }
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
        }
    }

    fun getWebView(tag: String): WebView? {
        return webViews[tag]
    }

    fun destroyMap(tag: String) {
        try {
            webViews[tag]?.let {
                // If destroy throws, the remove below is skipped and the entry stays cached.
                it.destroy()
                webViews.remove(tag)
            }
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
        }
    }

}
