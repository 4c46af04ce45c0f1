package es.zenritec.ski.presentation

import android.view.LayoutInflater
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.children
import com.google.android.gms.ads.admanager.AdManagerAdView
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.core.presentation.adapter.holder.BaseToolbar
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.coretemp.presentation.extensions.launchAndCollect
import es.zenritec.coretemp.presentation.extensions.observeData
import es.zenritec.coretemp.presentation.extensions.show
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.coretemp.presentation.model.display.common.WrapSponsorBundle
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.ski.databinding.SkiInfoFragmentBinding
import es.zenritec.ski.presentation.adapter.SkiInfoAdapter

/**
 * Ski info screen: a list of info cards in which ad slots are loaded as they become visible.
 */
@AndroidEntryPoint
class SkiInfoFragment : Hilt_SkiInfoFragment<SkiInfoViewModel, SkiInfoFragmentBinding>() {
    /**
     * Replaced on every non-null skiInfo emission, so onPause only releases the ad views of the
     * latest list.
     */
    var adapter: SkiInfoAdapter? = null

    override val toolbar: BaseToolbar
        get() = binding.skiInfoToolbar

    override fun notifyMainListener() {
        (activity as? MainListener)?.showMapFeature(null)
    }

    override val bindingInflater: (LayoutInflater) -> SkiInfoFragmentBinding
        get() = SkiInfoFragmentBinding::inflate

    override val screenArgs: Any
        get() = WrapSponsorBundle(
            arguments?.getString("poiId"),
            AnalyticsAppStructure.SkiInfo(null).screenViewModel.sponsorKey,
        )

    override val screenName: AnalyticsAppStructure?
        get() = null

    /**
     * The page name gets ".html" appended, e.g. pageName "x" gives "x.html".
     */
    override val adPageName: ConfigAdsView
        get() = ConfigAdsView("ski_activities", "${viewModel.pageName}.html")

    override fun handleScreenFlowStatus(screenFlowStatus: ScreenFlowStatus) {
        when (screenFlowStatus) {
            is ScreenFlowStatus.CommonFlow.ShowLoader -> {
                show(binding.skiInfoLoader)
                // Disposes the composition with the view lifecycle rather than the fragment's,
                // since the fragment can outlive its view.
                binding.skiInfoLoader.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
                binding.skiInfoLoader.setContent {
                    SkiInfoLoaderContent()
                }
            }

            ScreenFlowStatus.CommonFlow.HideLoader -> {
                // Only hides the loader; its composition stays until the view is destroyed.
                hide(binding.skiInfoLoader)
            }

            else -> super.handleScreenFlowStatus(screenFlowStatus)
        }
    }

    override fun initViews() {
        // Reacts only to changes of skiInfo; a null value is skipped and the current adapter
        // stays.
        launchAndCollect(viewModel.uiState, viewLifecycleOwner, { it.skiInfo }) { skiInfo ->
            skiInfo?.let {
                adapter = SkiInfoAdapter(it, AdSlotVisibleHandler(this))
                binding.listCardsContainer.adapter = adapter
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        observeData(viewModel.sponsor, viewLifecycleOwner) { }
    }

    // Releases the ad views kept by the adapter unless an interstitial is on screen
    override fun onPause() {
        super.onPause()
        if (!interstitialInteractor.isInterstitialShowing()) {
            // Detaches each saved ad view and destroys its AdManagerAdView children; entries may
            // hold null.
            adapter?.savedStates?.forEach { (_, adView) ->
                adView?.invalidate()
                binding.listCardsContainer.removeView(adView)
                adView?.children?.filterIsInstance<AdManagerAdView>()?.forEach { it.destroy() }
            }
            // An empty map means ads will be recorded again as slots become visible.
            adapter?.savedStates = LinkedHashMap()
        }
    }

    override fun onResume() {
        // The delay is set before super.onResume(), so it is already in place when the base resume
        // runs.
        if (viewModel.shouldForceInterstitialDelay()) {
            interstitialInteractor.forceInterstitialDelay()
        }
        super.onResume()
    }
}
