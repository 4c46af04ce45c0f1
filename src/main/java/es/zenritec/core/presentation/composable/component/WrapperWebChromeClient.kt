package es.zenritec.core.presentation.composable.component

import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * The state is lateinit and must be assigned before the WebView fires any callback;
 * otherwise the first callback throws UninitializedPropertyAccessException.
 */
open class WrapperWebChromeClient : WebChromeClient() {
    internal lateinit var state: WebViewState

    /**
     * The page reported its title
     *
     * @param view WebView
     * @param title the page's title
     */
    override fun onReceivedTitle(view: WebView, title: String?) {
        super.onReceivedTitle(view, title)
        state.pageTitle = title
    }
}
