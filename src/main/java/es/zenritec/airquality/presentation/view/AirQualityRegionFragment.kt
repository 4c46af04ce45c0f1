/*
 * Hosts the Compose air-quality region screen inside a view-binding fragment and plugs it into the
 * base fragment's ad, loader, error, toolbar and analytics hooks. Loader statuses set `isLoading`
 * on `vm.uiState`, and errors are shown in the info layout. A thirty-minute refresh event calls
 * `refreshData()`. Back navigation depends on whether the screen was opened from the map. The
 * binding is dereferenced with `!!`, so these hooks assume the view is alive.
 */
package es.zenritec.airquality.presentation.view

import android.view.LayoutInflater
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.airquality.databinding.AirQualityRegionFragmentBinding
import es.zenritec.airquality.presentation.composable.AirQualityRegionScreen
import es.zenritec.airquality.presentation.viewmodel.AirQualityRegionViewModel
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.core.presentation.adapter.holder.BaseToolbar
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.extensions.collectLast
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import kotlinx.coroutines.flow.update

@AndroidEntryPoint
class AirQualityRegionFragment : Hilt_AirQualityRegionFragment<AirQualityRegionViewModel, AirQualityRegionFragmentBinding>() {

    override val bindingInflater: (LayoutInflater) -> AirQualityRegionFragmentBinding
        get() = AirQualityRegionFragmentBinding::inflate

    /**
     * The ad id and path are fixed, with no region segment. Separate views serve as the ad
     * container and as the space used for height calculation.
     */
    override fun getAdsConfig(): ConfigAdsView? {
        return ConfigAdsView(
            adId = "pollution",
            path = "calidad-aire",
            adContainerLayout = binding!!.adContainer,
            calculateHeightLayout = binding!!.adCalculateSpace
        )
    }

    override fun handleScreenFlowStatus(screenFlowStatus: ScreenFlowStatus) {
        // Loader statuses only change UI state and never reach `super`. Errors are drawn in the
        // info layout, and other statuses go to the base handler.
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
        // The base initialisation runs before the Compose content is attached.
        super.initViews()
        binding!!.composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                // `sendEventTrack` is handed to the screen so its events are tracked through this
                // fragment.
                AirQualityRegionScreen(vm, ::sendEventTrack)
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Each refresh event, collected on the view lifecycle, reloads the data.
        vm.every30MinutesRefreshEvent.collectLast(viewLifecycleOwner) {
            refreshData()
        }
    }

    override fun analyticsStructure(): AnalyticsAppStructure? = null

    override fun getToolbar(): BaseToolbar = binding!!.airQuaToolbar

    override fun navigateBack() {
        // `fromMapView` decides between returning to the map and a plain back step. Neither
        // happens unless the activity is a `MainListener`.
        if (vm.fromMapView) {
            (activity as? MainListener)?.goBackToMap()
        } else {
            (activity as? MainListener)?.goBack(null)
        }
    }

    /**
     * Unlike the details screen, the screen name here is only the path, with no sponsor bundle.
     */
    override fun screenName(): Any = AnalyticsAppStructure.AirQuality(null).screenInfo.path

}
