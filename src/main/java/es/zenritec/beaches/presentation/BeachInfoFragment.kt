/*
 * Shows one beach's details as a RecyclerView list and loads ads into the list's ad rows. Each
 * non-null beachInfo list from BeachInfoViewModel.uiState builds a new BeachInfoAdapter. That
 * adapter calls back into loadBeachInfoAd for a position and into the view model for outside
 * navigation. Each ad view created for a row is stored in the adapter's adStates under its
 * position. onPause tears those views down, and onResume may show an interstitial before the base
 * class resumes.
 */
package es.zenritec.beaches.presentation

import android.view.LayoutInflater
import androidx.core.view.children
import com.google.android.gms.ads.admanager.AdManagerAdView
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.beaches.databinding.BeachInfoFragmentBinding
import es.zenritec.beaches.presentation.adapter.BeachInfoAdapter
import es.zenritec.beaches.presentation.model.BeachInfoBoxTypeDisplayModel
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.core.presentation.adapter.holder.BaseToolbar
import es.zenritec.coretemp.presentation.ads.AdCardView
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.extensions.launchAndCollect
import es.zenritec.coretemp.presentation.extensions.observeData
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.coretemp.presentation.model.display.common.WrapSponsorBundle

@AndroidEntryPoint
internal class BeachInfoFragment : Hilt_BeachInfoFragment<BeachInfoViewModel, BeachInfoFragmentBinding>() {

    override val bindingInflater: (LayoutInflater) -> BeachInfoFragmentBinding = BeachInfoFragmentBinding::inflate

    /**
     * The slot is built from pageName, which stays blank until the view model's current-condition
     * callback sets it, so a read before that yields just ".html".
     */
    override val adsConfig: ConfigAdsView
        get() = ConfigAdsView("beach_info", screenSlot = viewModel.pageName + ".html")

    private var adapter: BeachInfoAdapter? = null

    /**
     * Packs the poiId argument and the section name into the WrapSponsorBundle shape that
     * BeachInfoViewModel casts, reading bundle as poiId and target as the sponsor section.
     */
    override fun getScreenArgs(): Any? = WrapSponsorBundle(
        arguments?.getString("poiId"),
        AnalyticsAppStructure.BeachInfo(null).screenViewModel.sectionName
    )
    override fun getAnalyticsStructure(): AnalyticsAppStructure? = null

    override fun onBindingReady() {
        // Every emission with a list creates a fresh adapter, so ad views recorded in the old
        // adapter's adStates are no longer reachable from here.
        viewModel.uiState.launchAndCollect(viewLifecycleOwner, { it.beachInfo }) { uiModel ->
            handleBeachDataState(uiModel)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.sponsor.observeData(viewLifecycleOwner, ::onDataReceived)
    }

    override fun getToolbar(): BaseToolbar = binding.beachInfoToolbar

    override fun notifyMainListener() {
       (activity as? MainListener)?.hideNavigationBar(null)
    }

    /**
     * A null list leaves the current adapter, and whatever it shows, in place.
     */
    private fun handleBeachDataState(uiState: BeachInfoViewModel.UiState) {
        uiState.beachInfo?.let { beachInfo ->
            val adapter = BeachInfoAdapter(beachInfo, ::loadBeachInfoAd, viewModel::navigateToExt)
            this.adapter = adapter
            binding.recyclerView.adapter = adapter
        }
    }

    // Loads the ad for the given list position, only while this fragment is the one on screen
    private fun loadBeachInfoAd(pos: Int) {
        val adapterlList = viewModel.uiState.value.beachInfo

        // Reads the list from the view model rather than the adapter and bounds-checks it, so a
        // stale position is skipped: pos 5 against a 3-item list loads nothing.
        if (adapterlList != null && isAdded && adapterlList.indices.contains(pos)) {
            // Loads only when the main listener's current fragment has this screen's name, so a
            // callback from a list that is no longer on top starts no ad request.
            if ((activity as MainListener).getFragment()?.screenName == screenName) {
                val adapterViewHolder = adapterlList[pos]
                val adapter = binding.recyclerView.adapter as? BeachInfoAdapter
                // Only Ad rows load anything; every other row type is ignored.
                when (adapterViewHolder) {
                    is BeachInfoBoxTypeDisplayModel.Ad -> {
                        // The view's ad layout is recorded under pos before loading, so onPause
                        // can later find and destroy it.
                        val adCardBaseViewHolder = AdCardView(binding.recyclerView)
                        adapter?.adStates?.set(pos, adCardBaseViewHolder.adManagerAdViewLayout.adView)
                        loadListAd(
                            adCardBaseViewHolder,
                            pos,
                            adapterViewHolder.adPosition,
                            adapterViewHolder.adSizes,
                            adapterViewHolder.adUnit,
                            viewModel.adsMap
                        )
                    }

                    else -> {}
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // While an interstitial is on screen, the list's ad views and the adStates map are left as
        // they are.
        if (interstitialInteractor.isAdOnScreen().not()) {
            adapter?.adStates?.values?.forEach { adView ->
                adView?.invalidate()
                binding.recyclerView.removeView(adView)
                // Destroys each AdManagerAdView child of the stored view, not only the stored view
                // itself.
                adView?.children?.filter { it is AdManagerAdView }
                    ?.forEach { (it as AdManagerAdView).destroy() }
            }
            // Starts an empty map, so ads are recorded again as loadBeachInfoAd runs for each
            // position.
            adapter?.adStates = mutableMapOf()
        }
    }

    override fun onResume() {
        // The interstitial request is issued before super.onResume runs.
        if (viewModel.invokeAd) {
            interstitialInteractor.showAd()
        }
        super.onResume()
    }
}
