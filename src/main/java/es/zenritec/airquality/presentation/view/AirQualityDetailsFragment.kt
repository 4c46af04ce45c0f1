/*
 * Hosts the Compose details screen for one air-quality region and connects it to the base
 * fragment's loader, error, ad, toolbar and analytics hooks. Loader statuses are turned into
 * `isLoading` changes on `vm.uiState`, which the Compose screen reads. Error statuses are drawn
 * into the binding's info layout. A thirty-minute refresh event from the view model triggers
 * `refreshData()`. The view must exist whenever these hooks run, because each one dereferences
 * `binding!!`.
 */
package es.zenritec.airquality.presentation.view

import android.view.LayoutInflater
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.airquality.databinding.AirQualityDetailsFragmentBinding
import es.zenritec.airquality.presentation.composable.AirQualityDetailsScreen
import es.zenritec.airquality.presentation.viewmodel.AirQualityDetailsViewModel
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.core.presentation.adapter.holder.BaseToolbar
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.extensions.collectLast
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.coretemp.presentation.model.display.common.WrapSponsorBundle
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import kotlinx.coroutines.flow.update

@AndroidEntryPoint
class AirQualityDetailsFragment :
    Hilt_AirQualityDetailsFragment<AirQualityDetailsViewModel, AirQualityDetailsFragmentBinding>() {

    override val bindingInflater: (LayoutInflater) -> AirQualityDetailsFragmentBinding
        get() = AirQualityDetailsFragmentBinding::inflate

    /**
     * The ad path carries the selected region's name, so an ad requested for a region named X uses
     * "calidad-aire/X".
     */
    override fun getAdsConfig(): ConfigAdsView =
        ConfigAdsView(
            "pollution_region_detail",
            "calidad-aire/${vm.selectedRegionName}",
            calculateHeightLayout = binding!!.adContainer
        )

    override fun handleScreenFlowStatus(screenFlowStatus: ScreenFlowStatus) {
        // Loader statuses never reach the base handler: they only flip `isLoading` in the UI
        // state. Error info goes to the info layout, and every other status falls through to
        // `super`.
        when (screenFlowStatus) {
            is ScreenFlowStatus.CommonFlow.ShowLoader -> vm.uiState.update { it.copy(isLoading = true) }
            ScreenFlowStatus.CommonFlow.HideLoader -> vm.uiState.update { it.copy(isLoading = false) }
            is ScreenFlowStatus.ErrorFlow.ErrorInfo -> {
                showErrorInfo(binding!!.infoLayout, binding!!.infoLayoutContainer, screenFlowStatus, true)
            }

            else -> super.handleScreenFlowStatus(screenFlowStatus)
        }
    }

    override fun initViews() {
        binding!!.composeView.apply {
            // The composition is tied to the view's lifecycle rather than the fragment's, so it is
            // disposed along with the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                // The screen's back action is routed through `navigateBack()`.
                AirQualityDetailsScreen(vm) { navigateBack() }
            }
        }
    }

    override fun observeViewModel() {
        // `super` runs first so the base observers stay active alongside the refresh collector.
        super.observeViewModel()
        vm.every30MinutesRefreshEvent.collectLast(viewLifecycleOwner) {
            refreshData()
        }
    }

    override fun analyticsStructure(): AnalyticsAppStructure? = null

    override fun getToolbar(): BaseToolbar = binding!!.airQuaDetailsToolbar

    /**
     * Nothing happens if the hosting activity is not a `MainListener`.
     */
    override fun navigateBack() {
        (activity as? MainListener)?.goBack(null)
    }

    override fun screenName(): Any {
        val bundle = arguments
        // `pair` is null when there are no arguments, and either element is null when its key is
        // missing.
        val pair = bundle?.let { bundle.getString("regionId") to bundle.getString("stationId") }
        // A placeholder `AirQualityDetails` instance is built only to read its screen path.
        return WrapSponsorBundle(AnalyticsAppStructure.AirQualityDetails("", null).screenInfo.path, pair)
    }

}
