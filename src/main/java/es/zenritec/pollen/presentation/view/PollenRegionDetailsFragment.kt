/*
 * Hosts the pollen detail screen for a region in a Compose view inside a view-binding layout. The
 * region id starts empty and is set only when the Compose screen reports a non-empty region. From
 * then on, each report and each resume reloads the banner ad, requests an interstitial and sends
 * the screen-view event with the current sponsor. Loader states from the screen flow go into the
 * view model's UI state, so the Compose screen draws them.
 */
package es.zenritec.pollen.presentation.view

import android.view.LayoutInflater
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.presentation.ads.model.AdsParamDisplayModel
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.coretemp.databinding.ComposeContentFragmentBinding
import es.zenritec.core.presentation.adapter.holder.BaseToolbar
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.coretemp.presentation.model.display.common.WrapSponsorBundle
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.pollen.presentation.composable.PollenRegionDetailsScreen
import es.zenritec.pollen.presentation.model.PollenRegionArgumentsDisplayModel
import es.zenritec.pollen.presentation.viewmodel.PollenRegionDetailsViewModel
import kotlinx.coroutines.flow.update

@AndroidEntryPoint
class PollenRegionDetailsFragment :
    Hilt_PollenRegionDetailsFragment<PollenRegionDetailsViewModel, ComposeContentFragmentBinding>() {
    /**
     * Stays empty until the Compose callback supplies a region. adsConfig and the analytics calls
     * read whatever value it holds at call time.
     */
    var regionId: String = ""

    override val bindingInflater: (LayoutInflater) -> ComposeContentFragmentBinding =
        ComposeContentFragmentBinding::inflate

    override val screenArgs get() = WrapSponsorBundle(
        arguments?.let { bundle ->
            PollenRegionArgumentsDisplayModel(
                regionId = bundle.getString("regionId"),
                latitude = bundle.getString("latitude"),
                longitude = bundle.getString("longitude"),
                date = bundle.getString("timestamp")
            )
        },
        AnalyticsAppStructure.PollenDetail(
            region = regionId,
            contentSponsor = null
        ).screenViewModel?.target
    )

    override val analyticsStructure: AnalyticsAppStructure? = null

    /**
     * Rebuilt on each access, so contentUrl follows the current regionId; for example, region "28"
     * gives "28/polen".
     */
    override val adsConfig get() = ConfigAdsView(
        screenName = "pollen_detail",
        contentUrl = "$regionId/polen",
        adShadow = binding.headerView
    )

    /**
     * ShowLoader is matched by type and HideLoader by equality. Every other status falls through
     * to the base handling.
     */
    override fun handleScreenFlowStatus(screenFlowStatus: ScreenFlowStatus) {
        when (screenFlowStatus) {
            is ScreenFlowStatus.CommonFlow.ShowLoader -> {
                viewModel.mutableUiState.update { it.copy(isLoading = true) }
            }

            ScreenFlowStatus.CommonFlow.HideLoader -> {
                viewModel.mutableUiState.update { it.copy(isLoading = false) }
            }

            else -> super.handleScreenFlowStatus(screenFlowStatus)
        }
    }

    override fun onBindingReady() {
        binding.composeView.apply {
            // Ties the composition to the view lifecycle, so it is disposed when the fragment's
            // view is destroyed.
            this.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                val fragment = this@PollenRegionDetailsFragment
                PollenRegionDetailsScreen(
                    fragment.viewModel,
                    remember(fragment) {
                        { title, region ->
                            if (!region.isNullOrEmpty()) {
                                regionId = region
                                refreshPollenDetail()
                            }
                            binding.toolbar.dataBinding.title.text = title
                        }
                    }
                )
            }
        }
    }

    override val toolbar: BaseToolbar get() = binding.toolbar

    fun refreshPollenDetail() {
        // Built from adsConfig at call time, so the screen name and content URL match the current
        // region.
        val adData = AdsParamDisplayModel(
            adUnit = "multi_1",
            screen = adsConfig.screenName,
            adSizesRequest = listOf(adPosition),
            adPosition = "1",
            contentUrl = adsConfig.contentUrl
        )
        loadAd(
            binding.adView,
            adData
        )
        // The interstitial reuses the banner request but with an empty size list.
        showInterstitial(
            adData.copy(
                adSizesRequest = emptyList()
            )
        )
        trackAnalyticsStructure(
            AnalyticsAppStructure.PollenDetail(
                region = regionId,
                contentSponsor = viewModel.sponsor.value?.sponsorId
            )
        )
    }

    override fun notifyMainListener() {
        (activity as? MainListener)?.hideNavigationBar(null)
    }

    override fun onResume() {
        super.onResume()
        // adsDisabled is set back to false only when the view model asks for a forced interstitial
        // delay; otherwise it keeps its current value.
        if (viewModel.shouldForceInterstitialDelay()) {
            adsDisabled = false
        }
        // A resume before the first region report skips the refresh, because the Compose callback
        // triggers it once a region arrives.
        if (regionId.isNotEmpty()) {
            refreshPollenDetail()
        }
    }
}
