/*
 * Shows a point of interest as a scrolling list of boxes fed by PoiDetailsViewModel, with pull to
 * refresh and ads placed in the list's ad slots. The screen's arguments come from the fragment
 * arguments. Observers on the boxes, hours and days data drive the list. The box adapter is
 * created on the first boxes update and updated on each later one, and hours and days are passed
 * to it as they arrive. The adapter asks for ads by position through PoiDetailsLoadAdRequest, and
 * loadAd builds an ad view for that position and records it in the adapter's ad view map. On
 * pause, non-premium users get those ad views destroyed, and the adapter is dropped with the view
 * so the next view builds a fresh one.
 */
package es.zenritec.weatherapp.presentation.view

import android.view.LayoutInflater
import androidx.core.view.children
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.presentation.ads.model.AdsParamDisplayModel
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.core.presentation.adapter.holder.BaseToolbar
import es.zenritec.coretemp.presentation.ads.AdCardView
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.extensions.observeData
import es.zenritec.coretemp.presentation.extensions.removeObservers
import es.zenritec.core.presentation.extensions.computeLayoutOffsets
import es.zenritec.core.presentation.extensions.getAvailableWidth
import es.zenritec.coretemp.presentation.extensions.setupPullToRefresh
import es.zenritec.coretemp.presentation.helpers.AnimationHandler
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.weatherapp.databinding.PoiDetailsFragmentBinding
import es.zenritec.weatherapp.presentation.adapter.BoxDisplayModelAdapter
import es.zenritec.weatherapp.presentation.viewmodel.BaseWeatherViewModel
import es.zenritec.weatherapp.presentation.viewmodel.PoiDetailsViewModel
import timber.log.Timber

@AndroidEntryPoint
class PoiDetailsFragment :
    Hilt_PoiDetailsFragment<PoiDetailsViewModel, PoiDetailsFragmentBinding>() {

    override fun createBindingInflater(): (LayoutInflater) -> PoiDetailsFragmentBinding =
        PoiDetailsFragmentBinding::inflate

    override val analyticsStructure: AnalyticsAppStructure? = null
    /**
     * Built anew on each read. The cast throws if the view model is not a BaseWeatherViewModel,
     * and the content url is built with a null ad unit.
     */
    override val adsConfig: ConfigAdsView
        get() {
            val vm = viewModel as BaseWeatherViewModel
            return ConfigAdsView(screenName = "city", contentUrl = vm.buildPoiHtmlUrl(null))
        }

    // poi_details_fragment's binding holds no loader view (only the toolbar, the pull to refresh
    // and the list), so the loader statuses go to the base with the rest; hiding the loader also
    // stops the refresh indicator.
    override fun handleScreenFlowStatus(status: ScreenFlowStatus) = when (status) {
        ScreenFlowStatus.CommonFlow.HideLoader -> {
            binding.pullToRefresh.isRefreshing = false
            super.handleScreenFlowStatus(status)
        }
        else -> super.handleScreenFlowStatus(status)
    }

    // The base keeps the adapter; this is the box adapter it holds.
    val boxAdapter: BoxDisplayModelAdapter? get() = adapter as? BoxDisplayModelAdapter

    override fun onBindingReady() {
        binding.poiDetailsRecyclerView.setEdgeEffectFactory(
            AnimationHandler.createEdgeEffectFactory(horizontal = false)
        )
        // A pull to refresh loads the poi of the screen's arguments again.
        binding.pullToRefresh.setupPullToRefresh {
            viewModel.onEvent(screenArgs)
        }
    }

    override fun observeViewModel() {
        // The base observers are registered first, then the three sources of this screen.
        super.observeViewModel()
        // The list follows the boxes the base view model publishes.
        viewModel.boxesData.observeData(viewLifecycleOwner) {
            updatePoiBoxView()
        }
        // The hours and days boxes draw the place's next hours and days once they are loaded.
        viewModel.hourBoxData.observeData(viewLifecycleOwner) { boxAdapter?.loadHours(it) }
        // Hours or days that arrive before the first boxes update find boxAdapter null, so the
        // safe call drops them.
        viewModel.dayBoxData.observeData(viewLifecycleOwner) { boxAdapter?.loadDays(it) }
    }

    override fun removeObservers() {
        super.removeObservers()
        // Unregisters exactly the three sources that observeViewModel adds, after the base removes
        // its own.
        viewLifecycleOwner.removeObservers(listOf(viewModel.boxesData, viewModel.hourBoxData, viewModel.dayBoxData))
    }

    // Builds the box adapter the first time and hands it the current list; the refresh indicator
    // stops on every update.
    private fun updatePoiBoxView() {
        binding.pullToRefresh.isRefreshing = false
        // The adapter is built once per view; onDestroyView sets it back to null so a new view
        // gets an adapter bound to its new RecyclerView.
        if (adapter == null) {
            // The on-demand map is cast unchecked, and onDataChanged replaces it in the view
            // model. For colorTriple, a null third offset becomes 1, so (h, t, null) turns into
            // (h, t, 1).
            @Suppress("UNCHECKED_CAST")
            adapter = BoxDisplayModelAdapter(
                recyclerView = binding.poiDetailsRecyclerView,
                items = viewModel.boxList,
                reservoirKey = "",
                onHeaderClick = { PoiDetailsCtaClick(viewModel)(it as BoxDisplayModel) },
                onAdPositionRequest = PoiDetailsLoadAdRequest(this),
                onDemandData = viewModel.onDemandMap as Map<String, Any>,
                onDataChanged = PoiDetailsResetOnDemandMap(viewModel),
                lifecycleOwner = viewLifecycleOwner,
                colorTriple = requireContext().computeLayoutOffsets(getAvailableWidth()).let { (h, t, s) -> Triple(h, t, s ?: 1) },
                onItemClick = null,
                onCtaClick = null
            )
            binding.poiDetailsRecyclerView.adapter = adapter
        }
        // Runs on every update, the first included, so a freshly built adapter also receives the
        // list and a configuration built with both flags false.
        boxAdapter?.updateData(viewModel.boxList, viewModel.buildBoxConfiguration(false, false))
    }

    override val toolbar: BaseToolbar get() = binding.poiDetailsToolbar

    override val screenArgs: Triple<String?, String?, String?>
        get() = Triple(
            arguments?.getString("locationId"),
            arguments?.getString("latitude"),
            arguments?.getString("longitude")
        )

    fun loadAd(position: Int) {
        // Ad callbacks can arrive after the fragment is detached, so they are dropped here.
        if (!isAdded) return
        val vm = viewModel
        // Out-of-range positions end the call; with 5 boxes, position 5 returns at once, which
        // also stops the failure fallback at the end of the list.
        if (position < 0 || position >= vm.boxList.size) return
        val ad = vm.boxList[position]
        // Only Ad boxes load. If a failure at position 3 retries 4 and box 4 is not an Ad, nothing
        // more happens.
        if (ad is BoxDisplayModel.Ad) {
            val adViewLayout = AdCardView(binding.poiDetailsRecyclerView).apply {
                // Stores the new layout under its position, replacing any view already kept for
                // that position.
                this@PoiDetailsFragment.boxAdapter?.adViews?.put(position, adManagerAdViewLayout)
            }
            val listener = object : AdListener() {
                override fun onAdLoaded() {
                    // Rebinds the row so the loaded ad is drawn.
                    boxAdapter?.notifyItemChanged(position)
                    super.onAdLoaded()
                }
                override fun onAdFailedToLoad(errorCode: LoadAdError) {
                    // Fall back to the ad slot at the next position
                    loadAd(position + 1)
                    Timber.tag("ADS_TEST")
                        .d("onAdFailedToLoad $errorCode")
                    super.onAdFailedToLoad(errorCode)
                }
            }
            // Ad sizes are the box's size heights filtered by the view model, the position is sent
            // as text, and the targeting map is cast unchecked.
            @Suppress("UNCHECKED_CAST")
            loadAd(
                adViewLayout.adManagerAdViewLayout,
                AdsParamDisplayModel(
                    adUnit = ad.adUnit,
                    screen = adsConfig.screenName,
                    adSizesRequest = vm.filterOutStatus400(ad.size.map { it.height }),
                    adPosition = ad.adPosition.toString(),
                    contentUrl = vm.buildPoiHtmlUrl(ad.adUnit),
                    adTargeting = vm.currentConditions?.adTargeting as Map<String, String>?
                ),
                listener
            )
        }
    }

    /**
     * Does nothing when the activity does not implement MainListener.
     */
    override fun notifyMainListener() {
        (activity as? MainListener)?.hideNavigationBar(null)
    }

    /**
     * For each stored ad view, removes it from the list and destroys its AdManagerAdView children.
     * It then swaps in an empty map so later loads start from nothing.
     */
    fun destroyAdViews() {
        boxAdapter?.adViews?.forEach { (_, view) ->
            view.invalidate()
            binding.poiDetailsRecyclerView.removeView(view)
            view.children.forEach { adView ->
                if (adView is AdManagerAdView) {
                    adView.destroy()
                }
            }
        }
        boxAdapter?.adViews = LinkedHashMap()
    }

    override fun onDestroyView() {
        // The refresh listener is cleared and the adapter dropped before the base destroys the
        // view.
        binding.pullToRefresh.setOnRefreshListener(null)
        adapter = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Ad views are torn down on every pause, as the home does for non-premium users.
        if (!billingProvider.isPremium()) destroyAdViews()
    }

    override fun onResume() {
        // Ads are re-enabled before super.onResume so the base sees the new value.
        if (viewModel.shouldForceInterstitialDelay()) {
            adsDisabled = false
        }
        super.onResume()
    }
}
