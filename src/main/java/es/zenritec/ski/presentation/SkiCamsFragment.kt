/*
 * Shows a ski webcam list whose cam and ad entries come from the view model. The UI state's cams
 * go to SkiCamsCallback with 0, and sponsor updates go to it with 1. loadAd builds an ad card for
 * a position and keeps its view in the adapter's savedStates map. releaseAdViews then destroys
 * those views and empties the map; it runs on every pause and again when the view is torn down.
 */
package es.zenritec.ski.presentation

import android.view.LayoutInflater
import androidx.core.view.children
import com.google.android.gms.ads.admanager.AdManagerAdView
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.coretemp.presentation.ads.AdCardView
import es.zenritec.core.presentation.adapter.holder.BaseToolbar
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.extensions.launchAndCollect
import es.zenritec.coretemp.presentation.extensions.observeData
import es.zenritec.coretemp.presentation.helpers.AnimationHandler
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.coretemp.presentation.model.display.common.WrapSponsorBundle
import es.zenritec.coretemp.presentation.view.customview.TopMarginItemDecoration
import es.zenritec.ski.R
import es.zenritec.ski.databinding.SkiCamsFragmentBinding
import es.zenritec.ski.presentation.adapter.SkiCamsAdapter
import es.zenritec.ski.presentation.model.SkiCamContentType

@AndroidEntryPoint
class SkiCamsFragment : Hilt_SkiCamsFragment<SkiCamsViewModel, SkiCamsFragmentBinding>() {

    /* Bindings */
    override val bindingInflater: (LayoutInflater) -> SkiCamsFragmentBinding = SkiCamsFragmentBinding::inflate
    override val toolbar: BaseToolbar get() = binding.skiCamsToolbar

    /**
     * Every use goes through safe calls, so while this is null, ad views are neither saved nor
     * released.
     */
    var skiCamsAdapter: SkiCamsAdapter? = null

    /* Lifecycle */
    override fun onBindingReady() {
        // If the fragment has no context, the top margin falls back to 0 pixels.
        binding.skiCamsList.addItemDecoration(
            TopMarginItemDecoration(
                context?.resources?.getDimensionPixelSize(R.dimen.padding_32) ?: 0
            )
        )
        binding.skiCamsList.edgeEffectFactory = AnimationHandler.createEdgeEffectFactory(false)

        // The cam list, with its ads, fills the list's adapter (made on the first list).
        viewModel.uiState.launchAndCollect(viewLifecycleOwner, { it.skiCams }) { SkiCamsCallback(this, 0)(it) }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.sponsor.observeData(viewLifecycleOwner) {
            SkiCamsCallback(this, 1)(it)
        }
    }

    override val analyticsStructure: AnalyticsAppStructure? = null

    override val screenArgs: Any get() = WrapSponsorBundle(
        arguments?.getString("poiId"),
        AnalyticsAppStructure.SkiSkiCams("", "", "", null).screenViewModel?.target
    )

    override val adsConfig: ConfigAdsView get() = ConfigAdsView(
        screenName = "ski_webcams",
        contentUrl = viewModel.skiInfo?.poiUrlized + ".html?v=parte-de-nieve"
    )

    fun loadAd(position: Int) {
        // Skips any position outside camList, including negative ones, before the list is indexed.
        if (isAdded && position >= 0 && position < viewModel.camList.size) {
            // The host activity must implement MainListener; otherwise this cast throws.
            val activity = this.activity as MainListener
            val currentScreen = activity.getFragment()
            // Ads load only while this fragment is the activity's current screen.
            if (currentScreen?.screenName == screenName) {
                val type = viewModel.camList[position]
                if (type is SkiCamContentType.Ad) {
                    val adView = AdCardView(binding.skiCamsList)
                    // The view is stored under its position so that releaseAdViews can find and
                    // destroy it later.
                    adView.adManagerAdViewLayout.adView?.let { skiCamsAdapter?.savedStates?.put(position, it) }
                    // The ad's position, size and unit come from the Ad entry; a null sponsor map
                    // is passed as empty.
                    loadListAd(
                        adView,
                        position,
                        type.adPosition,
                        type.size,
                        type.adUnit,
                        viewModel.sponsorMap.orEmpty()
                    )
                }
            }
        }
    }

    fun releaseAdViews() {
        // Only direct children are checked for AdManagerAdView, and each saved view is also
        // detached from the list.
        skiCamsAdapter?.savedStates?.forEach {
            val child = it.value
            child?.invalidate()
            binding.skiCamsList.removeView(child)
            child?.children?.forEach { view ->
                if (view is AdManagerAdView) view.destroy()
            }
        }
        // A fresh empty map replaces the old one, so loads after a release start from nothing.
        skiCamsAdapter?.savedStates = LinkedHashMap()
    }

    override fun notifyMainListener() {
        (activity as? MainListener)?.hideNavigationBar(null)
    }

    override fun onDestroyView() {
        // Ads are released and the list cleared while binding is still in use here, before
        // super.onDestroyView().
        releaseAdViews()
        binding.skiCamsList.removeAllViews()
        binding.skiCamsList.adapter = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Ad views are released on every pause.
        releaseAdViews()
    }

    override fun onResume() {
        // The interstitial is requested before super.onResume() runs.
        if (viewModel.shouldForceInterstitialDelay()) {
            interstitialInteractor.showInterstitial()
        }
        super.onResume()
    }
}
