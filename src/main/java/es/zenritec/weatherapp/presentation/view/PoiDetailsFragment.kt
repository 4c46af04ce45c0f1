package es.zenritec.weatherapp.presentation.view

import android.view.LayoutInflater
import androidx.compose.ui.platform.ViewCompositionStrategy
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
import es.zenritec.coretemp.presentation.analytics.AnalyticsCommon
import es.zenritec.coretemp.presentation.extensions.clearObservers
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.coretemp.presentation.extensions.observeData
import es.zenritec.coretemp.presentation.extensions.setupPullToRefresh
import es.zenritec.coretemp.presentation.extensions.show
import es.zenritec.coretemp.presentation.helpers.AnimationHandler
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.weatherapp.databinding.PoiDetailsFragmentBinding
import es.zenritec.weatherapp.presentation.adapter.BoxDisplayModelAdapter
import es.zenritec.weatherapp.presentation.viewmodel.BaseWeatherViewModel
import es.zenritec.weatherapp.presentation.viewmodel.PoiDetailsViewModel
import timber.log.Timber

/**
 * Details screen for a point of interest, built from boxes. Ads are loaded one slot at a time
 * through loadAd.
 */
@AndroidEntryPoint
class PoiDetailsFragment :
    Hilt_PoiDetailsFragment<PoiDetailsViewModel, PoiDetailsFragmentBinding>() {

    override fun createBindingInflater(): (LayoutInflater) -> PoiDetailsFragmentBinding =
        PoiDetailsFragmentBinding::inflate

    override fun getAnalyticsStructure(): AnalyticsAppStructure? = null
    override fun getAdsConfig(): ConfigAdsView {
        val vm = viewModel as BaseWeatherViewModel
        // A null ad unit gives the page-level URL. Individual ad requests pass their own ad unit
        // instead.
        return ConfigAdsView(section = "city",htmlUrl = vm.buildPoiHtmlUrl(null))
    }

    override fun handleScreenFlowStatus(status: ScreenFlowStatus) = when (status) {
        is ScreenFlowStatus.CommonFlow.ShowLoader -> {
            binding.composeLoader.show()
            // Ties the loader's composition to the view lifecycle, so it is disposed with the view
            // rather than with the fragment.
            binding.composeLoader.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            binding.composeLoader.setContent {
                EtFwkTheme {
                    ShowLoading()
                }
            }
        }
        ScreenFlowStatus.CommonFlow.HideLoader -> binding.composeLoader.hide()
        else -> super.handleScreenFlowStatus(status)
    }

    var adapter: BoxDisplayModelAdapter? = null

    override fun onBindingReady() {
        binding.poiDetailsRecyclerView.setEdgeEffectFactory(
            AnimationHandler.createEdgeEffectFactory(reverse = false)
        )
        binding.pullToRefresh.setupPullToRefresh {
            (viewModel as PoiDetailsViewModel).refreshBoxes()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        with(viewModel as PoiDetailsViewModel) {
            screenFlowSource.observeData(this@PoiDetailsFragment){ status ->
                handleScreenFlowStatus(status)
            }
            // The boxes are copied into a mutable list before rendering.
            boxesSource.observeData(this@PoiDetailsFragment){ boxes ->
                (viewModel as PoiDetailsViewModel).renderPoiBoxes(boxes.toMutableList())
            }
            errorSource.observeData(this@PoiDetailsFragment){ error ->
                handleErrors(error)
            }
            titleSource.observeData(this@PoiDetailsFragment){ title ->
                title?.let { binding.poiDetailsToolbar.showTitle(title) }
            }
            alertsSource.observeData(this@PoiDetailsFragment){ alerts ->
                alerts?.let { displayAlert(alerts) }
            }
            loadingSource.observeData(this@PoiDetailsFragment){ visible ->
                if (visible) adapter?.showFooterLoader()
                else adapter?.hideFooterLoader()
            }
            adsSource.observeData(this@PoiDetailsFragment) { raw ->
                raw?.let {
                    (viewModel as PoiDetailsViewModel).renderPoiAds(raw)
                }
            }
        }
    }

    override fun removeObservers() {
        super.removeObservers()
        with(viewModel as PoiDetailsViewModel) {
            // This list has to match the sources observed in observeViewModel, or one of them
            // keeps its observer.
            viewLifecycleOwner.clearObservers(
                listOf(
                    screenFlowSource,
                    boxesSource,
                    errorSource,
                    titleSource,
                    loadingSource,
                    alertsSource,
                    adsSource
                )
            )
        }
    }

    override fun getToolbar(): BaseToolbar = binding.poiDetailsToolbar

    /**
     * Each value is null when there are no arguments or the key is absent.
     */
    override fun getScreenArgs(): Triple<String?, String?, String?> =
        Triple(
            arguments?.getString("locationId"),
            arguments?.getString("latitude"),
            arguments?.getString("longitude")
        )

    /**
     * Positions outside boxList, or positions whose item is not an Ad, do nothing. This also ends
     * the failure fallback chain.
     */
    fun loadAd(position: Int) {
        // Ad callbacks can arrive after the fragment is detached, so the call stops there.
        if (!isAdded) return
        val vm = viewModel as PoiDetailsViewModel
        if (position < 0 || position >= vm.boxList.size) return
        val ad = vm.boxList[position]
        if (ad is BoxDisplayModel.Ad) {
            val adViewLayout = AdCardView(binding.poiDetailsRecyclerView).apply {
                // Registers the ad view under its position so destroyAdViews can release it later.
                this@PoiDetailsFragment.adapter?.adViews?.put(position, adManagerAdViewLayout.adView)
            }
            val listener = object : AdListener() {
                override fun onAdLoaded() {
                    // Redraws that row so the loaded ad appears.
                    adapter?.notifyItemChanged(position)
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
            loadAdView(
                adViewLayout.adManagerAdViewLayout,
                AdsParamDisplayModel(
                    adUnit = ad.adUnit,
                    section = getAdsConfig().section,
                    sizes = vm.filterOutStatus400(ad.size),
                    adPosition = ad.adPosition.toString(),
                    htmlUrl = vm.buildPoiHtmlUrl(ad.adUnit),
                    adTargeting = vm.currentConditions?.adTargeting,
                    subSection = "details_section"
                ),
                listener
            )
        }
    }

    override fun notifyMainListener() {
        (activity as? MainListener)?.showMapFeature(null)
    }

    /**
     * Each stored view is removed from the list and its AdManagerAdView children are destroyed.
     * The map is then replaced, so no stale position keeps a view.
     */
    fun destroyAdViews() {
        adapter?.adViews?.forEach { (_, view) ->
            view?.invalidate()
            binding.poiDetailsRecyclerView.removeView(view)
            view?.children?.forEach { adView ->
                if (adView is AdManagerAdView) {
                    adView.destroy()
                }
            }
        }
        adapter?.adViews = LinkedHashMap()
    }

    override fun onDestroy() {
        AnalyticsCommon.cleanInteractionList()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Callbacks that arrive after the view is gone see a null adapter and do nothing.
        binding.pullToRefresh.setOnRefreshListener(null)
        adapter = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Ad views are kept while an interstitial is on screen and torn down on every other pause.
        if (interstitialInteractor.isInterstitialShowing().not()) destroyAdViews()
    }

    override fun onResume() {
        // Runs before super.onResume() so the delay is already in place when the base resume logic
        // runs.
        if ((viewModel as PoiDetailsViewModel).shouldForceInterstitialDelay()) {
            interstitialInteractor.forceInterstitialDelay()
        }
        super.onResume()
    }
}
