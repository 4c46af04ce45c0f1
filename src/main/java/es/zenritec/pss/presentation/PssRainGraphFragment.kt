/*
 * Hosts the rain chart screen. The layout comes from BindingInflater, the chart is Compose content
 * inside a ComposeView, and the location id and coordinates are taken from the fragment arguments.
 * Error info statuses replace the chart with an info card, and all other statuses use the base
 * handling.
 */
package es.zenritec.pss.presentation

import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.core.presentation.adapter.holder.BaseToolbar
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.pss.databinding.PssRainFragmentBinding
import android.view.LayoutInflater
import kotlin.Triple

@AndroidEntryPoint
class PssRainGraphFragment : Hilt_PssRainGraphFragment<PssRainGraphViewModel, PssRainFragmentBinding>(){
    override val bindingInflater: (LayoutInflater) -> PssRainFragmentBinding = BindingInflater

    /**
     * Each element is null when the arguments are absent or the key is missing.
     */
    override val screenArgs: Any?
        get() = Triple(arguments?.getString("locationId"), arguments?.getString("latitude"), arguments?.getString("longitude"))

    override val toolbar: BaseToolbar
        get() = binding.pssToolbar

    override val analyticsStructure: AnalyticsAppStructure?
        get() = null
    /**
     * A new config is built on each read, using the "rain_chart" key and the ad and shadow views
     * from the current binding.
     */
    override val adsConfig: ConfigAdsView get() = ConfigAdsView("rain_chart", adView = binding.adView, adShadow = binding.adShadow)

    override fun onBindingReady() {
        binding.composeView.apply {
            // Disposing with the view lifecycle ties the composition to the fragment's view, which
            // can be destroyed and recreated while the fragment itself lives on.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                PssRainGraphContentLambda(this@PssRainGraphFragment, 1)()
            }
        }
    }

    override fun notifyMainListener() {
        // With the toolbar hidden, the navigation bar is hidden; otherwise this navigates up.
        if(!viewModel.isToolbarVisible) (activity as? MainListener)?.hideNavigationBar(null) else (activity as? MainListener)?.onBack()
    }

    override fun handleScreenFlowStatus(screenFlowStatus: ScreenFlowStatus) {
        when(screenFlowStatus) {
            is ScreenFlowStatus.ErrorFlow.ErrorInfo -> {
                // The chart is hidden before the error info is shown in the card, so the two are
                // never displayed together.
                binding.composeView.hide()
                showErrorInfo(binding.actionImageInfo, binding.card, screenFlowStatus, true)
            }
            else -> super.handleScreenFlowStatus(screenFlowStatus)
        }
    }
}
