/*
 * Adapts script injection to a no-argument function: invoking it takes the script from
 * didomiManager and evaluates it in the held WebView with a WebViewScriptCallback.
 */
package es.zenritec.webview.presentation.composable

import android.webkit.WebView

internal class DidomiJsEvaluator(
    private val client: ElTiempoWebViewClient,
    private val webView: WebView,
) : () -> Unit {

    override fun invoke() {
        webView.evaluateJavascript(
            client.viewModel.didomiManager.didomi.getJavaScriptForWebView(),
            WebViewScriptCallback()
        )
    }
}
