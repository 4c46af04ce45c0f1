/*
 * Hosts the coast list Compose screen inside a view-binding layout and hands it the view model,
 * event tracking and URI navigation through the view model. When the view model's sponsor value
 * arrives, it records the Coasts analytics structure, tagged with the sponsor id when one exists.
 */
package es.zenritec.coasts.presentation.feature.list

import android.view.LayoutInflater
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.coretemp.databinding.ComposeContentFragmentBinding
import es.zenritec.core.presentation.adapter.holder.BaseToolbar
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.extensions.observeData
import es.zenritec.coasts.presentation.composable.CoastListScreen

@AndroidEntryPoint
class CoastListFragment :
    Hilt_CoastListFragment<CoastListViewModel, ComposeContentFragmentBinding>() {

    override val bindingInflater: (LayoutInflater) -> ComposeContentFragmentBinding =
        ComposeContentFragmentBinding::inflate

    /**
     * Reports the screen name of a Coasts structure that has no sponsor, which can be null because
     * of the safe call.
     */
    override val screenArgs: Any? get() = AnalyticsAppStructure.Coasts(null).screenViewModel?.screenName
    override val analyticsStructure: AnalyticsAppStructure? = null

    /**
     * This is built again from the current binding's ad and header views on every read, so it can
     * only be read while the binding exists.
     */
    override val adsConfig: ConfigAdsView get() = ConfigAdsView("coast", "costas", binding.adView, binding.headerView)

    override fun onBindingReady() {
        binding.composeView.apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so the
            // composition does not outlive the view it is attached to.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                CoastListScreen(
                    model = viewModel,
                    onTrackEvent = ::trackEvent,
                    onNavigate = { viewModel.navigateToUri(it) }
                )
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.sponsor.observeData(viewLifecycleOwner) { sponsor ->
            sponsor?.sponsorId?.let {
                // A null sponsor and a sponsor without an id both end up in the null branch, so
                // tracking happens in either case.
                trackAnalyticsStructure(AnalyticsAppStructure.Coasts(it))
            } ?: trackAnalyticsStructure(AnalyticsAppStructure.Coasts(null))
        }
    }

    override val toolbar: BaseToolbar get() = binding.toolbar


    override fun onResume() {
        if (viewModel.shouldForceInterstitialDelay()) {
            // This is set before super.onResume(), so any check the base resume makes already sees
            // ads re-enabled.
            adsDisabled = false
        }
        super.onResume()
    }
}
