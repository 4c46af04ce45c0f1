/*
 * Hosts the pollen region screen as a Compose tree inside a view-binding layout and answers the
 * base fragment's hooks for sponsor arguments, ads, toolbar and screen flow. Loader events become
 * writes to the view model's loadingState rather than going to the superclass. Both the view
 * model's back event and the back key lead out of the screen: by back navigation, or by closing it
 * when it stands alone.
 */
package es.zenritec.pollen.presentation

import android.view.LayoutInflater
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.core.presentation.adapter.holder.BaseToolbar
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.extensions.observe
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.coretemp.presentation.model.display.common.WrapSponsorBundle
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.pollen.databinding.PollenRegionFragmentBinding

@AndroidEntryPoint
class PollenRegionFragment : Hilt_PollenRegionFragment<PollenRegionViewModel, PollenRegionFragmentBinding>() {

    override val bindingInflater: (LayoutInflater) -> PollenRegionFragmentBinding =
        PollenRegionFragmentBinding::inflate

    override fun getSponsorBundle(): Any {
        // A missing argument or bundle leaves timestamp null rather than failing.
        val timestamp = arguments?.getString("timestamp")
        return WrapSponsorBundle(
            timestamp = timestamp,
            sectionSponsor = AnalyticsAppStructure.Pollen(null).data.sponsorSection,
        )
    }

    override fun getAnalyticsStructure(): AnalyticsAppStructure? = null

    override fun getAdsConfig(): ConfigAdsView = binding.run {
        ConfigAdsView("pollen", "polen", flAdsContainer, adsFloating)
    }

    override fun handleScreenFlow(screenFlowStatus: ScreenFlowStatus) {
        // Only the two loader events are intercepted: ShowLoader is matched by type with is, and
        // HideLoader by equality as a single object. Every other status goes to the superclass.
        when (screenFlowStatus) {
            is ScreenFlowStatus.CommonFlow.ShowLoader -> viewModel.loadingState.value = true
            ScreenFlowStatus.CommonFlow.HideLoader -> viewModel.loadingState.value = false
            else -> super.handleScreenFlow(screenFlowStatus)
        }
    }

    override fun initViews() {
        binding.composePollen.apply {
            // Ties the composition to the fragment's view lifecycle rather than the fragment, so
            // it is disposed when the view is destroyed even if the fragment instance survives.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                AppTheme {
                    PollenRegionContentLayout(
                        viewModel = viewModel,
                        onTrackEvent = ::trackEvent,
                    )
                }
            }
        }
    }

    override fun initObservers() {
        super.initObservers()

        // Scoped to viewLifecycleOwner so the callback stops firing once the view is destroyed.
        observe(viewModel.backNavigationEvent, viewLifecycleOwner) {
            goBack()
        }
    }

    override fun getToolbarViews(): BaseToolbar = binding.pollenToolbar

    override fun onBackPressed() {
        // If the activity is not a MainListener, neither branch does anything.
        if (!viewModel.isStandaloneScreen) {
            (activity as? MainListener)?.onBackNavigation(null)
        } else {
            (activity as? MainListener)?.closeScreen()
        }
    }

    override fun onResume() {
        // Checked before super.onResume so that a true result clears isReloadPending before the
        // superclass's resume logic runs.
        if (viewModel.consumeReloadFlag()) {
            isReloadPending = false
        }
        super.onResume()
    }
}
