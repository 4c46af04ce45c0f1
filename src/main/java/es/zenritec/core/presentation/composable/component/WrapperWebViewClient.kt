package es.zenritec.core.presentation.composable.component

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Both properties are lateinit and must be assigned before the WebView fires any callback;
 * otherwise the first callback throws UninitializedPropertyAccessException.
 */
open class WrapperWebViewClient : WebViewClient() {
    internal lateinit var state: WebViewState
    internal lateinit var navigator: WebViewNavigator

    final override fun doUpdateVisitedHistory(view: WebView, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
        // The flags are re-read from the WebView on every history change, so the navigator matches
        // the real back/forward stack after each navigation or reload.
        navigator.canGoBack = view.canGoBack()
        navigator.canGoForward = view.canGoForward()
    }

    /**
     * The page started loading
     *
     * @param view WebView
     * @param url URL to load
     * @param favicon Bitmap
     */
    final override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Resets per-page state at each start: progress back to 0, errors from the previous page
        // dropped, and title and last loaded URL cleared until new values arrive.
        state.loadingState = LoadingState.Loading(0.0f)
        state.errorsForCurrentRequest.clear()
        state.pageTitle = null
        state.lastLoadedUrl = null
        state.pageUrl = url
    }

    /**
     * The page finished loading
     *
     * @param view WebView
     * @param url URL to load
     */
    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        state.loadingState = LoadingState.Finished
        state.lastLoadedUrl = url
    }

    /**
     * An error trying to load the page occurred
     *
     * @param view WebView
     * @param request WebResourceRequest
     * @param error WebResourceError
     */
    override fun onReceivedError(view: WebView, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // A null error is ignored, so only real errors are recorded.
        error?.run {
            state.errorsForCurrentRequest.add(WebViewError(request, error))
        }
    }
}
