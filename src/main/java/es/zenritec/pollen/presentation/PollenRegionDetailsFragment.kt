/*
 * Shows one region's pollen details as Compose content inside a view-binding layout, together with
 * ads, sponsor data and analytics. The region id comes from the fragment arguments and is read on
 * every onResume, before the base resume runs. The ads config, the sponsor bundle and tracking all
 * use that id. Loader screen events go into the view model's loading flag instead of the base
 * handler.
 */
package es.zenritec.pollen.presentation

import android.view.LayoutInflater

import androidx.compose.ui.platform.ViewCompositionStrategy

import dagger.hilt.android.AndroidEntryPoint

import es.zenritec.core.presentation.ads.model.AdsParamDisplayModel
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.core.presentation.adapter.holder.BaseToolbar
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.coretemp.presentation.model.display.common.SponsorDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.WrapSponsorBundle
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.presentation.view.BaseFragment
import es.zenritec.pollen.databinding.PollenRegionDetailsFragmentBinding
import es.zenritec.pollen.presentation.model.PollenRegionArgumentsDisplayModel

@AndroidEntryPoint
class PollenRegionDetailsFragment :
    BaseFragment<PollenRegionDetailsViewModel, PollenRegionDetailsFragmentBinding>() {

    override val bindingInflater: (LayoutInflater) -> PollenRegionDetailsFragmentBinding =
        PollenRegionDetailsFragmentBinding::inflate

    /**
     * Stays empty until onResume reads the arguments, so getSponsorBundle or getAdsConfig called
     * before then use the empty string.
     */
    private var regionId: String = ""

    override fun getSponsorBundle(): Any {
        // With no arguments the wrapped model is null, and each missing key gives a null field.
        return WrapSponsorBundle(
            arguments?.let { arguments ->
                PollenRegionArgumentsDisplayModel(
                    arguments.getString("regionId"),
                    arguments.getString("latitude"),
                    arguments.getString("longitude"),
                    arguments.getString("timestamp")
                )
            },
            AnalyticsAppStructure.PollenDetail(regionId, null).analyticsData.sectionName
        )
    }

    override fun getAnalyticsStructure(): AnalyticsAppStructure? = null
    override fun getAdsConfig() =
        ConfigAdsView("pollen_detail", "$regionId/polen", null, binding.backgroundBillboard)

    override fun handleScreenFlowStatus(screenFlowStatus: ScreenFlowStatus) {
        when {
            // ShowLoader is matched by type and HideLoader by equality. Every other status goes to
            // the base handler.
            screenFlowStatus is ScreenFlowStatus.CommonFlow.ShowLoader -> {
                viewModelBase.loadingState.value = true
            }

            screenFlowStatus == ScreenFlowStatus.CommonFlow.HideLoader -> {
                viewModelBase.loadingState.value = false
            }

            else -> super.handleScreenFlowStatus(screenFlowStatus)
        }
    }

    override fun setupCompose() {
        binding.content.apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so it is released
            // when the view is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner
                )
            )
            setContent {

                PollenRegionContent()
            }
        }
    }

    override fun getToolbar(): BaseToolbar = binding.pollenDetailToolbar

    override fun onBackPressed() {
        (activity as? MainListener)?.navigateBack(null)
    }

    private fun loadAdsAndTrack() {

        // Return value is not used here
        getAdsConfig()
        val triggers = listOf(100)
        // The bloqueId and the "regionId/polen" affiliate code match the values getAdsConfig
        // builds.
        val adsParam = AdsParamDisplayModel(
            instanceId = "multi_1",
            bloqueId = "pollen_detail",
            triggerIndexes = triggers,
            loadingType = "1",
            affiliateCode = "$regionId/polen"
        )

        loadBillboard(binding.billboard, adsParam)
        // Interstitials get a copy with orderedParameters cleared, while the billboard keeps the
        // original parameters.
        loadInterstitialAds(adsParam.copy(orderedParameters = emptyList()))
        // The sponsor name is tracked only when the current sectionSponsor value is a
        // SponsorDisplayModel.
        val analyticsStructure = when (val sponsor = viewModelBase.sectionSponsor.value) {
            is SponsorDisplayModel -> {
                AnalyticsAppStructure.PollenDetail(regionId, sponsor.name)
            }
            else -> {
                AnalyticsAppStructure.PollenDetail(regionId, null)
            }
        }

        sendTrackerGA(analyticsStructure)
    }

    override fun onResume() {
        // Read before super.onResume, so whatever the base resume calls sees the current id.
        regionId = arguments?.getString("regionId").orEmpty()
        super.onResume()
        if (viewModelBase.isLoaded()) {
            firstResume = false
        }
        // When there is no regionId argument, ads and analytics are skipped entirely.
        if (regionId.isNotEmpty()) loadAdsAndTrack()
    }
}
