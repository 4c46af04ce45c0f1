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
     * Stays empty until the screen reports a region, and onResume skips the refresh while it is
     * empty.
     */
    var regionId: String = ""

    override val bindingInflater: (LayoutInflater) -> ComposeContentFragmentBinding =
        ComposeContentFragmentBinding::inflate

    override fun getScreenArgs() = WrapSponsorBundle(
        arguments?.let { bundle ->
            PollenRegionArgumentsDisplayModel(
                regionId = bundle.getString("regionId"),
                latitude = bundle.getString("latitude"),
                longitude = bundle.getString("longitude"),
                timestamp = bundle.getString("timestamp")
            )
        },
        AnalyticsAppStructure.PollenDetail(
            regionId = regionId,
            sponsorId = null
        ).screenViewModel.target
    )

    override fun getAnalyticsStructure(): AnalyticsAppStructure? = null

    /**
     * Built from the current regionId, e.g. "28/polen". Before a region is known it yields
     * "/polen".
     */
    override fun getAdsConfig() = ConfigAdsView(
        section = "pollen_detail",
        subsection = "$regionId/polen",
        adShadow = binding.headerView
    )

    override fun handleScreenFlowStatus(screenFlowStatus: ScreenFlowStatus) {
        when (screenFlowStatus) {
            is ScreenFlowStatus.CommonFlow.ShowLoader -> {
                // The loader lives in the Compose UI state rather than the base handling, and
                // other statuses still go to super.
                viewModel.uiState.update { it.copy(isLoading = true) }
            }

            ScreenFlowStatus.CommonFlow.HideLoader -> {
                viewModel.uiState.update { it.copy(isLoading = false) }
            }

            else -> super.handleScreenFlowStatus(screenFlowStatus)
        }
    }

    override fun initViews() {
        binding.composeView.apply {
            // Disposes the composition with the view lifecycle, so it does not outlive the
            // fragment's view.
            this.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                val fragment = this@PollenRegionDetailsFragment
                PollenRegionDetailsScreen(
                    fragment.viewModel,
                    remember(fragment) {
                        { title, region ->
                            if (region.isNotEmpty()) {
                                regionId = region
                                refreshPollenDetail()
                            }
                            binding.toolbar.binding.titleView.text = title
                        }
                    }
                )
            }
        }
    }

    override fun getToolbar(): BaseToolbar = binding.toolbar

    fun refreshPollenDetail() {
        getAdsConfig()
        val adData = AdsParamDisplayModel(
            adUnit = "multi_1",
            section = "pollen_detail",
            positions = listOf(100),
            numberOfItems = "1",
            subSection = "$regionId/polen"
        )
        loadAd(
            binding.adView,
            adData
        )
        // The interstitial reuses the banner request without positions.
        showInterstitial(
            adData.copy(
                positions = null
            )
        )
        // sponsorId is null if the sponsor has not arrived yet.
        trackAnalyticsStructure(
            AnalyticsAppStructure.PollenDetail(
                regionId = regionId,
                sponsorId = viewModel.sponsor.value?.sponsorId
            )
        )
    }

    override fun notifyMainListener() {
        (activity as? MainListener)?.showMapFeature(null)
    }

    override fun onResume() {
        super.onResume()
        if (viewModel.shouldForceInterstitialDelay()) {
            adsDisabled = false
        }
        // Refreshes ads and analytics on every resume once a region is known. The first refresh
        // comes from the screen callback.
        if (regionId.isNotEmpty()) {
            refreshPollenDetail()
        }
    }
}
