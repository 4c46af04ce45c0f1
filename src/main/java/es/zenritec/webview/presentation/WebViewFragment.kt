/*
 * Shows a web page in a Compose view inside the fragment's binding, with the page URL taken from
 * the arguments. The arguments reach the view model as screenArgs, while onBindingReady reads the
 * URL itself and passes it, with the view model, to WebViewScreen. Two WebViewFragmentAction
 * callbacks carry results back: one hides the ad views on pages other than news, the other tracks
 * analytics and shows an interstitial. Ad settings follow the view model's current toolbar type,
 * so they are filled in only while that type is News.
 */
package es.zenritec.webview.presentation

import android.view.LayoutInflater
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.presentation.ads.model.AdsParamDisplayModel
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.coretemp.presentation.extensions.makeInvisible
import es.zenritec.coretemp.presentation.extensions.show
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.coretemp.presentation.model.customview.ToolbarType
import es.zenritec.core.presentation.adapter.holder.BaseToolbar
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.databinding.ComposeContentFragmentBinding
import es.zenritec.coretemp.presentation.compose.component.EltScreen
import es.zenritec.webview.presentation.composable.WebViewScreen

/**
 * Fragment that shows web content: news articles and the configured privacy, legal,
 * feedback and error report pages.
 */
@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment<WebViewViewModel, ComposeContentFragmentBinding>() {

    override val bindingInflater: (LayoutInflater) -> ComposeContentFragmentBinding = ComposeContentFragmentBinding::inflate
    
    var url: String = ""

    /**
     * The key "urlParam" wins over "url", and either one gives the string paired with true.
     * Otherwise the pair is the "poiId" value with false, and with no arguments at all it is
     * (null, false). The Boolean tells the view model's handleEvent whether it may use the first
     * element as the page key or URL.
     */
    override val screenArgs: Pair<String?, Boolean>
        get() = when {
            arguments?.containsKey(URL) == true -> arguments?.getString(URL, "") to true
            arguments?.containsKey("url") == true -> arguments?.getString("url", "") to true
            else -> arguments?.getString(POI_ID, "") to false

        }

    override val analyticsStructure: AnalyticsAppStructure? get() = viewModel.analyticsStructure

    /**
     * Rebuilt on every read from the current UI state. Example: with toolbar type News and url
     * "a/b?x=1", contentUrl is "a/b" and both ad views are set. For any other type, or before the
     * binding exists, they are null.
     */
    override val adsConfig: ConfigAdsView get() {
        val isNew = viewModel.uiState.value.toolbarType == ToolbarType.News
        return ConfigAdsView(
            screenName = "news",
            contentUrl = if(isNew) url.substringBefore("?") else null,
            adView = if(bindingOrNull != null && isNew) binding.adView else null,
            adShadow = if(bindingOrNull != null && isNew) binding.headerView else null
        )
    }

    /**
     * The Compose content is hidden while loading and shown again when loading ends; other
     * statuses, such as the view model's NavBack, go to the base handler.
     */
    override fun handleScreenFlowStatus(screenFlowStatus: ScreenFlowStatus) {
        when (screenFlowStatus) {
            is ScreenFlowStatus.CommonFlow.ShowLoader -> binding.composeView.makeInvisible()

            is ScreenFlowStatus.CommonFlow.HideLoader -> binding.composeView.show()

            else -> super.handleScreenFlowStatus(screenFlowStatus)
        }
    }

    override fun onBindingReady() {
        // Same key precedence as getScreenArgs. Empty when neither key is present. Read before the
        // content is set: the page's composition reads it once, when the view is attached.
        url = arguments?.getString(URL) ?: arguments?.getString("url") ?: ""
        url = url.ifEmpty { "" }
        binding.composeView.apply {
            // Ties the composition to the view's lifecycle, so it is disposed when the view is
            // destroyed, even though the fragment outlives its view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )

            setContent {
                EltScreen {
                    WebViewScreen(
                        urlParam = url,
                        viewModel = viewModel,
                        onToolbar = WebViewFragmentAction(this@WebViewFragment, 0),
                        onStructure = WebViewFragmentAction(this@WebViewFragment, 1)
                    )
                }
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
    }

    override val toolbar: BaseToolbar get() = binding.toolbar

    /**
     * The interstitial after the screen view is tracked, in the base's form (the base keeps its
     * own private).
     */
    fun showInterstitialAd() {
        // Built from adsConfig, so contentUrl is null unless the page is News.
        showInterstitial(
            AdsParamDisplayModel(
                adUnit = "inter",
                screen = adsConfig.screenName,
                adSizesRequest = emptyList(),
                adPosition = "0",
                contentUrl = adsConfig.contentUrl
            )
        )
    }

    override fun notifyMainListener() {
        (activity as? MainListener)?.hideNavigationBar(null)
    }

    /**
     * Ads are turned back on when the view model asks for a forced interstitial delay; otherwise
     * the flag keeps the value the base gave it.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.shouldForceInterstitialDelay()) {
            adsDisabled = false
        }
    }

    companion object {
        private const val URL = "urlParam"
        private const val POI_ID = "poiId"
    }
}
