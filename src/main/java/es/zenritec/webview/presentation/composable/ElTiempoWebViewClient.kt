/*
 * Connects a WebView's page-finish, error and link events to WebViewViewModel. When a page
 * finishes, it hands script injection to didomiManager.whenReady, then updates consentShown and
 * hides the loader. A host lookup failure on a valid host becomes an error screen whose retry
 * reloads the view. Links go to an intent fallback, a messaging app, external navigation through
 * the view model's screen flow, or load in place.
 */
package es.zenritec.webview.presentation.composable

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.presentation.composable.component.WrapperWebViewClient
import es.zenritec.coretemp.presentation.model.customview.ToolbarType
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.webview.presentation.WebViewViewModel
import es.zenritec.webview.utils.isValidHost
import java.net.URI

/**
 * Custom [WebViewClient] to handle intercept special URLs
 */
internal class ElTiempoWebViewClient(
    val viewModel: WebViewViewModel
) : WrapperWebViewClient() {

    /**
     * Override the visibility of loader when the page finishes loading
     */
    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        try {
            // The evaluator is only passed as a callback, so when the script runs is decided by
            // whenReady, not by this method.
            viewModel.didomiManager.whenReady(
                DidomiJsEvaluator(
                    client = this,
                    webView = view
                )
            )
            // consentShown is true whenever a current URL has been recorded and false while
            // currentUrl is empty.
            viewModel.consentShown = viewModel.currentUrl.isNotEmpty()
            viewModel.hideLoader()
        } catch (e: Exception) {
            // An exception here is recorded to Crashlytics instead of leaving the WebView
            // callback, and the remaining steps in the block are skipped.
            Firebase.crashlytics.recordException(e)
        }
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        if (error != null) {
            val errorCode = error.errorCode
            // A request with no URL or no host counts as invalid; otherwise the full URL string
            // goes to isValidHost.
            val hostIsValid = request?.url?.host?.let { isValidHost(request.url.toString()) } ?: false

            // Only host lookup failures on valid hosts show the error; other error codes and other
            // hosts are left to the WebView.
            if (hostIsValid.and(errorCode == WebViewClient.ERROR_HOST_LOOKUP)) {
                val screenName = viewModel.analyticsStructure?.screenViewModel?.screenName ?: ""
                viewModel.showError(screenName, BaseError.EmptyError, true) { view.reload() }
            }
        }
    }

    /**
     * Intercept special URLs to run own actions if needed or just navigate to the link
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {

        val url = request.url.toString()

        // Returning true cancels the WebView's own load, and false lets it load the URL itself.
        return when {
            url.startsWith("intent://") -> {
                val intent = try {
                    Intent.parseUri(url, 1)
                } catch (e: Exception) {
                    Firebase.crashlytics.recordException(e)
                    null
                }
                val uri = intent?.getStringExtra("browser_fallback_url")
                // With a browser_fallback_url extra the fallback page loads in this view; without
                // one, or after a parse failure, the WebView handles the intent URL itself.
                if (uri != null) {
                    view.loadUrl(uri)
                    true
                } else {
                    false
                }
            }
            url.startsWith("whatsapp") -> {
                navigateToSpecialSchemes(view, url)
                true
            }
            // On the ReportBugs and SendFeedback toolbars this branch is skipped, so all other
            // URLs load inside the web view.
            !listOf(
                ToolbarType.ReportBugs,
                ToolbarType.SendFeedback
            ).contains(viewModel.uiState.value.toolbarType) -> {
                val hostIsValid = try {
                    URI(request.url.toString()).host?.let { isValidHost(request.url.toString()) } ?: false
                } catch (e: Exception) {
                    Firebase.crashlytics.recordException(e)
                    false
                }
                // Links without a valid host are always opened outside
                if (!hostIsValid) {
                    viewModel.mutableScreenFlow.value = ScreenFlowStatus.CommonFlow.NavigateToExternal(url)
                    return true
                }
                // Video links are consumed without any navigation, so tapping one leaves the
                // current page unchanged.
                if (url.contains("playVideoBC").or(url.contains("playVideoURL"))) {
                    return true
                }
                // Inner pages of the site stay in the web view
                if (url.contains("zenritec.es").and(url != "https://www.zenritec.es/")) {
                    return false
                }
                try {
                    viewModel.mutableScreenFlow.value = ScreenFlowStatus.CommonFlow.NavigateToExternal(url)
                    true
                } catch (e: Exception) {
                    false
                }
            }
            else -> false
        }
    }

    private fun navigateToSpecialSchemes(view: View, url: String) {
        try {
            // If the app package is not installed, getPackageInfo throws, so the launch is skipped
            // and the catch shows a snackbar that stays until dismissed. The same happens when no
            // activity can open the URL.
            view.context?.packageManager?.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
            }
            view.context.startActivity(intent)
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
            Snackbar.make(
                view,
                "generic error",
                Snackbar.LENGTH_INDEFINITE
            )
                .also { it.show() }
        }
    }
}
