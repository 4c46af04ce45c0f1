/*
 * Shows a web page in a WebView driven by WebViewViewModel state, with a bottom area below it. The
 * UI state flow is collected with lifecycle awareness. Its toolbar type and the view model's
 * analytics structure are passed to the optional callbacks, and its loadUrl is pushed into the
 * WebViewState on every recomposition. A share request flag is read, turned into a share flow
 * status and reset. The bottom area is either a cookie-settings bar or a fixed-height spacer,
 * chosen by showCmpConfig.
 */
package es.zenritec.webview.presentation.composable

import android.webkit.CookieManager
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.ads.MobileAds
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.presentation.composable.component.WebContent
import es.zenritec.core.presentation.composable.component.WebViewState
import es.zenritec.core.presentation.composable.component.WrapperWebChromeClient
import es.zenritec.core.presentation.composable.component.WebView as ComposeWebView
import es.zenritec.core.presentation.extensions.findActivity
import es.zenritec.core.presentation.extensions.stripQuery
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.model.customview.ToolbarType
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.webview.R
import es.zenritec.webview.presentation.WebViewViewModel
import kotlinx.coroutines.flow.update

/**
 * urlParam is used only as the share fallback when the web view has not reported a loaded URL.
 * Both callbacks may be null, in which case their effects do nothing.
 */
@Suppress("LongMethod")
@Composable
fun WebViewScreen(
    urlParam: String,
    viewModel: WebViewViewModel,
    onToolbar: ((ToolbarType) -> Unit)?,
    onStructure: ((AnalyticsAppStructure) -> Unit)?
) {
    // May be null; it is only read inside the cookie-settings click handler, which then does
    // nothing.
    val activity = findActivity()

    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Keyed on toolbarType, so the callback fires once per distinct value. A null value is
    // skipped, so the parent keeps whatever toolbar it had.
    LaunchedEffect(uiState.toolbarType) {
        uiState.toolbarType?.let { onToolbar?.invoke(it) }
    }

    // The key is a plain property read, so the effect only reruns if a recomposition sees a
    // different value.
    LaunchedEffect(viewModel.analyticsStructure) {
        viewModel.analyticsStructure?.let { onStructure?.invoke(it) }
    }

    // remember builds the state holder once, with the URL known at first composition.
    val webViewState = remember {
        WebViewState(
            WebContent.Url(
                url = uiState.loadUrl,
                additionalHttpHeaders = mapOf()
            )
        )
    }
    // Reassigned on every recomposition so later loadUrl changes reach the same remembered state
    // holder.
    webViewState.content = WebContent.Url(
        url = uiState.loadUrl,
        additionalHttpHeaders = mapOf()
    )

    // Builds the share text from the page title, a space, and the last loaded URL passed through
    // stripQuery. urlParam is used when no URL has loaded yet. With a null title the text starts
    // with a single space, because orEmpty yields "".
    LaunchedEffect(uiState.showShareInfo) {
        if (uiState.showShareInfo) {
            val url = webViewState.lastLoadedUrl
            val title = "${webViewState.pageTitle.orEmpty()} ${(url ?: urlParam).stripQuery()}"
            viewModel.mutableScreenFlow.value = ScreenFlowStatus.CommonFlow.ShareString(title)
            // Resetting the flag makes this effect rerun with false and do nothing. A later true
            // then triggers a fresh share.
            viewModel.mutableUiState.update {
                it.copy(showShareInfo = false)
            }
        }
    }

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // The web view fills the height between the parent top and the top of the bottom area. It
        // is drawn fully transparent until a toolbar type is known.
        val (pwWebView, pwBottom) = createRefs()
        ComposeWebView(
            state = webViewState,
            modifier = Modifier
                .alpha(alpha = if (uiState.toolbarType.isNotNull()) 1f else 0f)
                .constrainAs(pwWebView) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(pwBottom.top)
                    height = Dimension.fillToConstraints
                },
            captureBackPresses = false,
            null,
            onCreated = { webView ->
                with(webView.settings) {
                    // These settings run only in onCreated, once per WebView instance.
                    javaScriptEnabled = true
                    loadsImagesAutomatically = true
                    javaScriptCanOpenWindowsAutomatically = true
                }
                webView.settings.userAgentString = with(webView.settings.userAgentString) {
                    // Appends " flavor/version" only when the agent does not already contain the
                    // flavor, so a second pass adds nothing. For example, agent "UA", flavor "f"
                    // and version "2" give "UA f/2", or "UA paid.f/2" when shouldPaidUserInfo is
                    // true. Both forms contain the flavor, so the check holds either way.
                    this.takeIf { it.contains(viewModel.flavor) } ?: String.format(
                        "%s %s/%s",
                        this,
                        if (viewModel.shouldPaidUserInfo) "paid.${viewModel.flavor}" else viewModel.flavor,
                        viewModel.appVersion
                    )
                }

                try {
                    // If any call here throws, the exception is sent to Crashlytics, the remaining
                    // calls in the block are skipped, and the WebView is still used.
                    CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
                    webView.settings.domStorageEnabled = true
                    webView.settings.mediaPlaybackRequiresUserGesture = false
                    MobileAds.registerWebView(webView)
                } catch (e: Exception) {
                    Firebase.crashlytics.recordException(e)
                }
            },
            client = ElTiempoWebViewClient(
                viewModel
            ),
            WrapperWebChromeClient()
        )

        // Anchored to the parent bottom, with its height taken from whichever child is shown
        // below.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(pwBottom) {
                    bottom.linkTo(parent.bottom)
                }
        ) {
            val pwSpacer = createRef()
            // Selects between a bar of height_40 with a cookie link and an empty spacer of
            // height_85.
            if (uiState.showCmpConfig) {
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dimensionResource(id = R.dimen.height_40))
                        .background(MaterialTheme.colors.surface)
                        .constrainAs(pwSpacer) {
                            bottom.linkTo(parent.bottom)
                        }
                ) {
                    val (txtInfo, txtButton) = createRefs()
                    // Stretches between the start margin and the button, so long text is bounded
                    // by the button's position.
                    Text(
                        text = stringResource(id = R.string.tv_manage_cookies),
                        style = MaterialTheme.typography.h5,
                        modifier = Modifier.constrainAs(txtInfo) {
                            start.linkTo(parent.start, 16.dp)
                            end.linkTo(txtButton.start, 16.dp)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            width = Dimension.fillToConstraints
                        }
                    )
                    Text(
                        text = stringResource(id = R.string.didomi_txt_settings_title),
                        color = MaterialTheme.colors.primary,
                        fontWeight = FontWeight.Medium,
                        fontSize = 18.sp,
                        style = MaterialTheme.typography.h5,
                        modifier = Modifier
                            .clickable {
                                // Opens the consent settings through the view model. This needs an
                                // activity, which is cast to FragmentActivity.
                                activity?.let {
                                    viewModel.openDidomi(it as FragmentActivity)
                                }
                            }
                            .constrainAs(txtButton) {
                                end.linkTo(parent.end, 16.dp)
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                                width = Dimension.fillToConstraints
                            }
                    )
                }
            } else {
                // Keeps a fixed gap at the bottom when the cookie bar is hidden.
                Spacer(
                    modifier = Modifier
                        .constrainAs(pwSpacer) {
                            bottom.linkTo(parent.bottom)
                        }
                        .height(dimensionResource(id = R.dimen.height_85))
                )
            }
        }
    }
}
