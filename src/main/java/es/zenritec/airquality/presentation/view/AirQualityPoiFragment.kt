package es.zenritec.airquality.presentation.view

import android.view.LayoutInflater
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.airquality.presentation.model.AirQualityArgumentsDisplayModel
import es.zenritec.airquality.presentation.viewmodel.AirQualityPoiViewModel
import es.zenritec.core.presentation.ads.model.AdsParamDisplayModel
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.core.presentation.extensions.findRegion
import es.zenritec.coretemp.databinding.ComposeContentFragmentBinding
import es.zenritec.core.presentation.adapter.holder.BaseToolbar
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.extensions.backStackLiveData
import es.zenritec.coretemp.presentation.extensions.observeData
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.coretemp.presentation.model.display.common.WrapSponsorBundle
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.presentation.view.BaseFragment
import kotlinx.coroutines.flow.update

@AndroidEntryPoint
class AirQualityPoiFragment : BaseFragment<AirQualityPoiViewModel, ComposeContentFragmentBinding>() {

    override val bindingInflater: (LayoutInflater) -> ComposeContentFragmentBinding =
        ComposeContentFragmentBinding::inflate

    /**
     * Starts true so the first resume loads ads. onStop sets it again, so returning to the screen
     * reloads them.
     */
    private var adsRefreshNeeded = true

    override fun getScreenArgs(): Any? = WrapSponsorBundle(
        arguments?.let {
            AirQualityArgumentsDisplayModel(
                it.getString("poiId"),
                it.getString("latitude"),
                it.getString("longitude"),
                it.getString("timestamp"),
            )
        },
        AnalyticsAppStructure.AirQualityDetails("", null).screenViewModel.sponsorKey
    )

    override fun getAnalyticsStructure(): AnalyticsAppStructure? = null

    override fun getAdsConfig(): ConfigAdsView = ConfigAdsView(
        "pollution_region_detail",
        "calidad-aire/${viewModel.poiDisplayModel?.url.orEmpty()}",
        null,
        adView = binding.headerView,
    )

    /**
     * Loader statuses toggle the map loading flag in the UI state instead of reaching the base
     * loader handling.
     */
    override fun handleScreenFlowStatus(screenFlowStatus: ScreenFlowStatus) {
        when (screenFlowStatus) {
            is ScreenFlowStatus.CommonFlow.ShowLoader -> {
                viewModel.uiStateFlow.update {
                    it.copy(loadMap = true)
                }
            }
            is ScreenFlowStatus.CommonFlow.HideLoader -> {
                viewModel.uiStateFlow.update {
                    it.copy(loadMap = false)
                }
            }
            else -> super.handleScreenFlowStatus(screenFlowStatus)
        }
    }

    override fun initViews() {
        // Result posted on the back stack by the selector screen under this key and forwarded to
        // the view model.
        findNavController().backStackLiveData<String>("selector_method_selected")
            ?.observeData(this) { viewModel.onSelectorMethodSelected(it) }
        binding.composeView.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                AirQualityPoiScreen(viewModel, this@AirQualityPoiFragment::trackEvent)
            }
        }
    }

    override fun getToolbar(): BaseToolbar = binding.toolbar

    fun loadAds(trackAnalytics: Boolean) {
        // trackAnalytics forces a reload even when no refresh is pending. The flag is cleared
        // first, so the guarded calls in onResume don't repeat it.
        if (adsRefreshNeeded || trackAnalytics) {
            adsRefreshNeeded = false

            // Empty when the POI model or a matching region is absent.
            val region = viewModel.poiDisplayModel?.regionList?.findRegion()?.url.orEmpty()
            val sponsorId = viewModel.sponsor.value?.sponsorId
            val screenStructure = if (sponsorId != null) {
                AnalyticsAppStructure.AirQualityDetails(region, sponsorId)
            } else {
                AnalyticsAppStructure.AirQualityDetails(region, null)
            }

            trackAnalyticsStructure(screenStructure)
            // Keeps the toolbar screen name in step with the structure just tracked.
            binding.toolbar.toolbarData?.screenName = screenStructure.screenViewModel.screenName

            val config = getAdsConfig()
            // A sponsored screen requests size 50, otherwise 100.
            val sizes = if (viewModel.sponsor.value != null) {
                listOf(50)
            } else {
                listOf(100)
            }
            val model = AdsParamDisplayModel("multi_1", "pollution_region_detail", sizes, "1", config.contentUrl)
            loadAd(binding.adView, model)
            // The interstitial reuses the banner parameters without an ad unit.
            showInterstitial(model.copy(adUnit = null))
        }
    }

    override fun notifyMainListener() {
        (activity as? MainListener)?.showMapFeature(null)
    }

    override fun onResume() {
        super.onResume()
        if (viewModel.shouldForceInterstitialDelay()) adsDisabled = false
        val uiState = viewModel.uiState2.value
        // Ads wait until day data exists. Until then loadAds is left for a caller to trigger.
        if (uiState.days.isNotEmpty() && adsRefreshNeeded) {
            loadAds(false)
        }
        adsDisabled = false
    }

    override fun onStop() {
        super.onStop()
        adsRefreshNeeded = true
    }
}
