package es.zenritec.webview.presentation

import android.view.LayoutInflater
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.coretemp.presentation.extensions.makeInvisible
import es.zenritec.coretemp.presentation.extensions.show
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.coretemp.presentation.model.customview.ToolbarType
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.webview.databinding.WebViewFragmentBinding

/**
 * Fragment that shows web content: news articles and the configured privacy, legal,
 * feedback and error report pages.
 */
@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment<WebViewViewModel, WebViewFragmentBinding>() {

    override val bindingInflater: (LayoutInflater) -> WebViewFragmentBinding = WebViewFragmentBinding::inflate
    
    private var url: String = ""

    /**
     * Returns the screen argument and whether it is a URL. "urlParam" is checked before "url".
     * With neither present, it returns the POI id paired with false, and the view model then
     * ignores the value.
     */
    override fun getScreenArgs(): Pair<String?, Boolean> {
        return when {
            arguments?.containsKey(URL) == true -> arguments?.getString(URL, "") to true
            arguments?.containsKey("url") == true -> arguments?.getString("url", "") to true
            else -> arguments?.getString(POI_ID, "") to false

        }
    }

    override fun getAnalyticsStructure() = viewModel.analyticsStructure

    override fun getAdsConfig() : ConfigAdsView {
        // Ad path and containers are only set for the news toolbar. The path drops the query:
        // "a/b?c=1" gives "a/b".
        val isNew = viewModel.uiState.value.toolbarType == ToolbarType.News
        return ConfigAdsView(
            adsType = "news",
            path = if(isNew) url.substringBefore("?") else null,
            adViewContainer = if(_binding != null && isNew) binding.adView else null,
            shadowView = if(_binding != null && isNew) binding.adShadow else null
        )
    }

    override fun handleScreenFlowStatus(screenFlowStatus: ScreenFlowStatus) {
        when (screenFlowStatus) {
            is ScreenFlowStatus.CommonFlow.ShowLoader -> {
                binding.webContent.makeInvisible()
                binding.loadingView.show()
            }

            is ScreenFlowStatus.CommonFlow.HideLoader -> {
                binding.loadingView.hide()
                binding.webContent.show()
            }

            else -> super.handleScreenFlowStatus(screenFlowStatus)
        }
    }

    override fun onBindingReady() {
        binding.loadingView.apply {
            // Compositions are tied to the view lifecycle, not the fragment's, so they are
            // disposed with the view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                LoadingView()
            }
        }

        binding.webContent.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )

            setContent {
                WebContent(
                    modifier = Modifier,
                    onShowWebProgress = {},
                    onHideWebProgress = {},
                    onUrlChange = {},
                    url = { url },
                    processReadyCallback = {
                        viewModel.onEvent(viewModel.uiState.value.loadUrl)
                    }
                )
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Same key precedence as getScreenArgs. Empty when neither key is present.
        url = arguments?.getString(URL) ?: arguments?.getString("url") ?: ""
        url = url.ifEmpty { "" }
    }

    override fun getToolbar() = binding.webviewToolbar

    override fun notifyMainListener() {
        (activity as? MainListener)?.showMapFeature(null)
    }

    override fun onResume() {
        super.onResume()
        // adsDisabled is only ever switched on here, never switched off.
        if (viewModel.shouldForceInterstitialDelay()) {
            adsDisabled = false
        }
    }

    companion object {
        private const val URL = "urlParam"
        private const val POI_ID = "poiId"
    }
}
