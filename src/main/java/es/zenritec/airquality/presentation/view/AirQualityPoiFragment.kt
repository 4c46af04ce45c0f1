/*
 * Shows one air-quality point's detail screen in Compose and drives its ads and analytics. Loader
 * events from the screen flow toggle isLoading in the view model's UI state, and a Boolean result
 * on the back stack reloads the data. loadAds, guarded by adsRefreshNeeded, tracks the screen view
 * with region and sponsor, names the toolbar, and loads the banner and interstitial. onResume
 * calls it once days are present, and onStop re-arms the flag so ads refresh after each return.
 */
package es.zenritec.airquality.presentation.view

import android.view.LayoutInflater
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.airquality.R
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
import kotlinx.coroutines.flow.update

@AndroidEntryPoint
class AirQualityPoiFragment : Hilt_AirQualityPoiFragment<AirQualityPoiViewModel, ComposeContentFragmentBinding>() {

    override val bindingInflater: (LayoutInflater) -> ComposeContentFragmentBinding =
        ComposeContentFragmentBinding::inflate

    /**
     * Starts true so the first resume with data loads ads. loadAds clears it and onStop sets it
     * again.
     */
    private var adsRefreshNeeded = true

    /**
     * Built from the bundle's string values as given. The analytics target comes from a structure
     * with an empty region and no sponsor.
     */
    override val screenArgs: Any? get() = WrapSponsorBundle(
        arguments?.let {
            AirQualityArgumentsDisplayModel(
                it.getString("poiId"),
                it.getString("latitude"),
                it.getString("longitude"),
                it.getString("timestamp"),
            )
        },
        AnalyticsAppStructure.AirQualityDetails("", null).screenViewModel?.target
    )

    override val analyticsStructure: AnalyticsAppStructure? = null

    /**
     * A getter, so the content URL follows the current POI. With no POI or URL it becomes
     * calidad-aire/ with nothing after the slash.
     */
    override val adsConfig: ConfigAdsView get() = ConfigAdsView(
        "pollution_region_detail",
        "calidad-aire/${viewModel.poiDisplayModel?.url.orEmpty()}",
        null,
        adShadow = binding.headerView,
    )

    /**
     * Only the show and hide loader events are handled here, by copying the UI state with the new
     * isLoading. Every other status goes to the base class.
     */
    override fun handleScreenFlowStatus(screenFlowStatus: ScreenFlowStatus) {
        when (screenFlowStatus) {
            is ScreenFlowStatus.CommonFlow.ShowLoader -> {
                viewModel.uiStateFlow.update {
                    it.copy(isLoading = true)
                }
            }
            is ScreenFlowStatus.CommonFlow.HideLoader -> {
                viewModel.uiStateFlow.update {
                    it.copy(isLoading = false)
                }
            }
            else -> super.handleScreenFlowStatus(screenFlowStatus)
        }
    }

    override fun onBindingReady() {
        // When a Boolean result under this key arrives on the back stack, the view model reloads
        // its data.
        findNavController().backStackLiveData<Boolean>("selector_method_selected")
            ?.observeData(this) { viewModel.reloadData() }
        binding.composeView.apply {
            // The composition is disposed when the view lifecycle is destroyed, matching the
            // binding's lifetime.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                // The box map's pins carry the map's popup, filled as the full air-quality map fills it.
                AirQualityPoiScreen(viewModel, hashCode(), null, { poi ->
                    poi.copy(contentPopupHTML = poi.contentPopupHTML
                        .replace("__texto_a_cambiar__", getString(R.string.pollution_chart_text))
                        .replace("_ica_text_", poi.icaText?.let { getString(it.toInt()) } ?: ""))
                }, this@AirQualityPoiFragment::trackEvent)
            }
        }
    }

    override val toolbar: BaseToolbar get() = binding.toolbar

    /**
     * Passing true for trackAnalytics forces a reload even when the flag is clear. Either way, the
     * flag is cleared before any tracking or ad call.
     */
    fun loadAds(trackAnalytics: Boolean) {
        if (adsRefreshNeeded || trackAnalytics) {
            adsRefreshNeeded = false

            val region = viewModel.poiDisplayModel?.regionList?.findRegion()?.url.orEmpty()
            val sponsorId = viewModel.sponsor.value?.sponsorId
            val screenStructure = if (sponsorId != null) {
                AnalyticsAppStructure.AirQualityDetails(region, sponsorId)
            } else {
                AnalyticsAppStructure.AirQualityDetails(region, null)
            }

            trackAnalyticsStructure(screenStructure)
            // The toolbar's screen name comes from the structure just tracked, so it reflects the
            // same region and sponsor.
            binding.toolbar.toolbarData?.screenName = screenStructure.screenViewModel?.screenName

            val config = adsConfig
            // A sponsored screen asks for size 50, otherwise 100.
            val sizes = if (viewModel.sponsor.value != null) {
                listOf(50)
            } else {
                listOf(100)
            }
            val model = AdsParamDisplayModel("multi_1", "pollution_region_detail", sizes, "1", config.contentUrl)
            loadAd(binding.adView, model)
            // The interstitial reuses the banner parameters under the interstitial ad unit.
            showInterstitial(model.copy(adUnit = "inter"))
        }
    }

    override fun notifyMainListener() {
        (activity as? MainListener)?.hideNavigationBar(null)
    }

    override fun onResume() {
        super.onResume()
        if (viewModel.shouldForceInterstitialDelay()) adsDisabled = false
        val uiState = viewModel.uiState2.value
        // Ads load only when the UI state already has days and a refresh is pending. Passing false
        // means no forced reload.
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
