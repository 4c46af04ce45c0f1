/*
 * Shows the reservoir list as Compose content inside a view-binding fragment, building its screen
 * arguments from the navigation bundle's "regionType" and "regionId" strings. The same
 * global-region test picks the ad placement name, and a row tap reports an access event tagged
 * with the page the view model's flag selects. Sort results come back through the back stack under
 * "sortInfo" and are passed to ReservoirListFragmentCallback.
 */
package es.zenritec.reservoir.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.coretemp.databinding.ComposeContentFragmentBinding
import es.zenritec.core.presentation.adapter.holder.BaseToolbar
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.extensions.backStackLiveData
import es.zenritec.coretemp.presentation.extensions.observeData
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.coretemp.presentation.model.display.common.WrapSponsorBundle
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.reservoir.presentation.composable.ReservoirScreen
import es.zenritec.reservoir.presentation.model.ReservoirArgumentsDisplayModel

@AndroidEntryPoint
class ReservoirListFragment : Hilt_ReservoirListFragment<ReservoirListViewModel, ComposeContentFragmentBinding>() {

    override val bindingInflater: (inflater: LayoutInflater) -> ComposeContentFragmentBinding = ComposeContentFragmentBinding::inflate

    /**
     * Rebuilt on every read. With no arguments the model is null and the analytics side counts as
     * non-global. A missing regionId gives an empty id. Only the exact value "global_region" marks
     * the region as global.
     */
    override val screenArgs: WrapSponsorBundle<ReservoirArgumentsDisplayModel?> get() {
        val arguments = arguments?.let {
            val isGlobalRegion = it.getString("regionType") == "global_region"
            val regionId = it.getString("regionId") ?: ""
            ReservoirArgumentsDisplayModel(
                isGlobalRegion = isGlobalRegion,
                id = regionId
            )
        }
        // The second value is the analytics target of a Reservoir structure built with region and
        // sponsor left null.
        return WrapSponsorBundle(
            arguments,
            AnalyticsAppStructure.Reservoir(
                isGlobalRegion = arguments?.isGlobalRegion == true,
                region = null,
                contentSponsor = null
            ).screenViewModel?.target
        )
    }

    override val analyticsStructure: AnalyticsAppStructure? = null

    // Read from the arguments: the view model learns whether the region is global only when the
    // screen's first event arrives.
    override val adsConfig: ConfigAdsView get() {
        return ConfigAdsView(
            if (arguments?.getString("regionType") == "global_region") {
                "province_reservoir_list"
            } else {
                "reservoir_list"
            },
            adView = binding.adView,
            adShadow = binding.headerView,
        )
    }

    override fun handleScreenFlowStatus(screenFlowStatus: ScreenFlowStatus) {
        when (screenFlowStatus) {
            is ScreenFlowStatus.ErrorFlow.ErrorInfo -> {
                // Only ErrorInfo is handled here: it passes the no-connection view and the success
                // content to showErrorInfo. Every other status, including other error flows, goes
                // to the base class.
                showErrorInfo(binding.errorNoConnection, binding.successContent, screenFlowStatus, true)
            }
            else -> super.handleScreenFlowStatus(screenFlowStatus)
        }
    }

    override fun onBindingReady() {
        binding.composeView.apply {
            // Ties the composition to the view lifecycle rather than the fragment's, so it is
            // released when the view is destroyed even if the fragment stays on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                // A row's tap first reports the access to its detail; the page follows the view
                // model's isGlobal flag, so global and non-global lists report different pages.
                ReservoirScreen(viewModel) {
                    trackEvent(EventTrackDisplayModel("click", "access", "access_detail_info",
                        AnalyticsAppStructure.Reservoir(viewModel.isGlobal(), null, null).screenViewModel?.screenName,
                        null, null, null, null, "reservoir", null, "reservoir", null, null,
                        "access_detail_info_reservoir_province", null, "access_detail_info_reservoir_list"))
                }
            }
        }
    }

    override val toolbar: BaseToolbar get() = binding.toolbar

    /**
     * Does nothing if the host activity does not implement MainListener.
     */
    override fun notifyMainListener() {
        (activity as? MainListener)?.hideNavigationBar(onHidden = null)
    }

    override fun onResume() {
        // Ads are re-enabled only when the view model asks for a forced interstitial delay, and
        // the flag is set before super.onResume() runs.
        if (viewModel.shouldForceInterstitialDelay()) {
            adsDisabled = false
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If backStackLiveData returns null, no observer is registered. Each delivered bundle gets
        // a new callback built with this fragment and 1.
        findNavController().backStackLiveData<Bundle>("sortInfo")?.observeData(this) { bundle ->
            ReservoirListFragmentCallback(this, 1).invoke(bundle)
        }
    }
}
