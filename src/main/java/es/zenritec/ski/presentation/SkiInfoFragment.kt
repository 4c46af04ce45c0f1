/*
 * Shows a ski station's info as a list of cards and looks after the ad views inside it. The base
 * fragment's hooks supply the toolbar, the screen arguments, the ads config and the loader
 * handling. onBindingReady collects skiInfo from SkiInfoViewModel into a SkiInfoAdapter wired to
 * an AdSlotVisibleHandler, which fills the adapter's savedStates with ad views. onPause removes
 * and destroys those views and resets the map.
 */
package es.zenritec.ski.presentation

import android.view.LayoutInflater
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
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

@AndroidEntryPoint
class SkiInfoFragment : Hilt_SkiInfoFragment<SkiInfoViewModel, SkiInfoFragmentBinding>() {
    /**
     * Null until the first non-null skiInfo list arrives; onPause reaches the saved ad views
     * through it.
     */
    var skiInfoAdapter: SkiInfoAdapter? = null

    override val toolbar: BaseToolbar
        get() = binding.skiInfoToolbar

    override fun notifyMainListener() {
        (activity as? MainListener)?.hideNavigationBar(null)
    }

    override val bindingInflater: (LayoutInflater) -> SkiInfoFragmentBinding
        get() = SkiInfoFragmentBinding::inflate

    /**
     * The bundle is the poiId argument, which SkiInfoViewModel.onEvent reads as a String, paired
     * with the ski analytics target.
     */
    override val screenArgs: Any
        get() = WrapSponsorBundle(
            arguments?.getString("poiId"),
            AnalyticsAppStructure.SkiInfo(null).screenViewModel?.target,
        )

    override val analyticsStructure: AnalyticsAppStructure?
        get() = null

    /**
     * pageName is set only when the ski info loads, so the page part carries the station name only
     * after that.
     */
    override val adsConfig: ConfigAdsView
        get() = ConfigAdsView("ski_activities", "${viewModel.pageName}.html")

    override fun handleScreenFlowStatus(screenFlowStatus: ScreenFlowStatus) {
        when (screenFlowStatus) {
            is ScreenFlowStatus.CommonFlow.ShowLoader -> {
                binding.skiInfoLoader.show()
                // The loader's composition is disposed when the view lifecycle is destroyed, so
                // its content does not outlive the fragment's view.
                binding.skiInfoLoader.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
                binding.skiInfoLoader.setContent(
                    composableLambdaInstance(-1428472380, true, SkiInfoLoaderContent(this, 0)) as @Composable () -> Unit
                )
            }

            ScreenFlowStatus.CommonFlow.HideLoader -> {
                binding.skiInfoLoader.hide()
            }

            else -> super.handleScreenFlowStatus(screenFlowStatus)
        }
    }

    override fun onBindingReady() {
        // Reacts only to changes of skiInfo; a null value is skipped. The adapter is made once,
        // when the list has none, and each list replaces its items.
        launchAndCollect(viewModel.uiState, viewLifecycleOwner, { it.skiInfo }) { skiInfo ->
            skiInfo?.let {
                if (binding.listCardsContainer.adapter == null) {
                    // The adapter is built once per list view, so later emissions keep the same
                    // handler and savedStates and only swap the data.
                    skiInfoAdapter = SkiInfoAdapter(binding.listCardsContainer, AdSlotVisibleHandler(this))
                    adapter = skiInfoAdapter
                    binding.listCardsContainer.adapter = skiInfoAdapter
                }
                // toList hands the adapter its own list rather than the mutable list held in the
                // UI state.
                skiInfoAdapter?.dataList = it.toList()
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Nothing is done with the sponsor values on this screen.
        viewModel.sponsor.observeData(viewLifecycleOwner) { }
    }

    // Releases the ad views kept by the adapter
    override fun onPause() {
        super.onPause()
        skiInfoAdapter?.savedStates?.forEach { (_, adView) ->
            adView?.invalidate()
            binding.listCardsContainer.removeView(adView)
            // Only direct AdManagerAdView children are destroyed; nested views are not searched.
            adView?.children?.filterIsInstance<AdManagerAdView>()?.forEach { it.destroy() }
        }
        // A fresh map replaces the old one so destroyed views are not reached again.
        skiInfoAdapter?.savedStates = LinkedHashMap()
    }

    override fun onResume() {
        // The last-shown time is set to now before super.onResume runs, so it is already updated
        // when the base resume logic runs.
        if (viewModel.shouldForceInterstitialDelay()) {
            interstitialInteractor.setLastShownTime(System.currentTimeMillis())
        }
        super.onResume()
    }
}
