package es.zenritec.core.presentation.composable.component

import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * What a [WebView] shows: for now a page by its address, with extra request headers.
 */
sealed class WebContent {
    data class Url(
        val url: String,
        val additionalHttpHeaders: Map<String, String> = emptyMap()
    ) : WebContent()
}

/**
 * State of a [WebView]: the content to load (a new value loads it) and what the page reports back.
 */
class WebViewState(webContent: WebContent) {
    var content: WebContent by mutableStateOf(webContent)

    /** The address of the last loaded page; [WrapperWebViewClient] clears it when a page starts and sets it when it finishes. */
    var lastLoadedUrl: String? by mutableStateOf(null)
        internal set

    /** The page's title; [WrapperWebViewClient] clears it when a page starts. */
    var pageTitle: String? by mutableStateOf(null)
        internal set

    /** The address of the page being loaded, from its start. */
    var pageUrl: String? by mutableStateOf(null)
        internal set

    var loadingState: LoadingState by mutableStateOf(LoadingState.Initializing)
        internal set

    /** The errors reported while loading the current page. */
    val errorsForCurrentRequest = mutableStateListOf<WebViewError>()

    internal var webView: WebView? = null
}

/**
 * Back/forward flags of a [WebView]'s history, kept up to date by [WrapperWebViewClient].
 */
class WebViewNavigator {
    var canGoBack: Boolean by mutableStateOf(false)
        internal set
    var canGoForward: Boolean by mutableStateOf(false)
        internal set
}

/**
 * A load error of the current page: the request that failed and the error the page reported.
 */
data class WebViewError(val request: WebResourceRequest?, val error: WebResourceError)

/**
 * An Android [WebView] in Compose. It loads [state]'s content whenever that changes; [onCreated]
 * sets the view up before the first load. With [captureBackPresses], back goes back in the page
 * history while there is one. The client keeps [navigator] (a new one when none is given) up to date;
 * the chrome client hands the page's title to [state].
 */
@Composable
fun WebView(
    state: WebViewState,
    modifier: Modifier = Modifier,
    captureBackPresses: Boolean = true,
    navigator: WebViewNavigator? = null,
    onCreated: (WebView) -> Unit = {},
    client: WrapperWebViewClient = WrapperWebViewClient(),
    chromeClient: WrapperWebChromeClient = WrapperWebChromeClient()
) {
    val defaultNavigator = remember { WebViewNavigator() }
    val webViewNavigator = navigator ?: defaultNavigator

    BackHandler(captureBackPresses && webViewNavigator.canGoBack) {
        state.webView?.goBack()
    }

    AndroidView(
        factory = { context ->
            WebView(context).apply {
                onCreated(this)
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                chromeClient.state = state
                webChromeClient = chromeClient
                client.state = state
                client.navigator = webViewNavigator
                webViewClient = client
            }.also { state.webView = it }
        },
        modifier = modifier,
        update = { view ->
            // Loads only a new address, so a recomposition does not reload the page.
            when (val content = state.content) {
                is WebContent.Url -> if (content.url.isNotEmpty() && content.url != view.url) {
                    view.loadUrl(content.url, content.additionalHttpHeaders)
                }
            }
        }
    )
}
