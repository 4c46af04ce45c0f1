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
    override fun getToolbar(): BaseToolbar = binding.skiCamsToolbar

    var mAdapter: SkiCamsAdapter? = null

    /* Lifecycle */
    override fun initViews() {
        binding.skiCamsList.addItemDecoration(
            TopMarginItemDecoration(
                context?.resources?.getDimensionPixelSize(R.dimen.padding_32) ?: 0
            )
        )
        binding.skiCamsList.edgeEffectFactory = AnimationHandler.createEdgeEffectFactory(inCards = false)

        viewModel.uiState.launchAndCollect(
            viewLifecycleOwner,
            { ResultMapper.fromResultUiState(it) },
            { state ->
                when (state) {
                    UiState.Loading -> {
                    }

                    is UiState.Success -> {
                        // A new adapter is built on every Success from the current camList,
                        // replacing the previous one.
                        mAdapter = SkiCamsAdapter(
                            requireActivity(),
                            viewModel.camList,
                            binding.skiCamsList,
                            viewModel.bandingAnalyticsControlled,
                            viewModel.adsVisibilityControlled,
                        )
                        mAdapter?.onItemLoadedAction = ::onItemLoaded
                        binding.skiCamsList.adapter = mAdapter
                    }

                    is UiState.Failure -> {
                        toastHelper.showGenericError()
                    }
                }
            },
        )
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.sponsor.observeData(viewLifecycleOwner) {
            onSponsorReady(it)
        }
    }

    override fun getAnalyticsStructure(): AnalyticsAppStructure? = null

    override fun getScreenArgs(): Any = WrapSponsorBundle(
        arguments?.getString("poiId"),
        AnalyticsAppStructure.SkiSkiCams("", "", "", null).screenViewModel.videoWs
    )

    override fun getAdConfig(): ConfigAdsView = ConfigAdsView(
        testSegment = "ski_webcams",
        testPath = viewModel.skiInfo?.poiUrlized + ".html?v=parte-de-nieve"
    )

    private fun onItemLoaded(position: Int) {
        // The position must fall within camList, and the fragment must be attached, before the
        // list is indexed or binding is read.
        if (isAdded && position >= 0 && position < viewModel.camList.size) {
            val activity = this.activity as MainListener
            val currentScreen = activity.getFragment()
            // Ads are loaded only while this fragment is the activity's current screen.
            if (currentScreen?.screenName == screenName) {
                val type = viewModel.camList[position]
                if (type is SkiCamContentType.Ad) {
                    val adView = AdCardView(binding.skiCamsList)
                    // The view is recorded under its position so releaseAdViews() can destroy it
                    // on pause or view teardown.
                    mAdapter?.savedStates?.put(position, adView.adManagerAdViewLayout.adView)
                    loadAdInRecyclerViewItemIfNeeded(
                        adView,
                        position,
                        type.config,
                        type.adUnitId,
                        type.sizes,
                        viewModel.sponsorMap
                    )
                }
            }
        }
    }

    /**
     * Removes each saved ad view from the list and destroys any AdManagerAdView inside it. The map
     * is then replaced with an empty one, so a later call does not touch the same views again.
     */
    fun releaseAdViews() {
        mAdapter?.savedStates?.forEach {
            val child = it.value
            child?.invalidate()
            binding.skiCamsList.removeView(child)
            child?.children?.forEach { view ->
                if (view is AdManagerAdView) view.destroy()
            }
        }
        mAdapter?.savedStates = LinkedHashMap()
    }

    override fun notifyShowMapFeature() {
        (activity as? MainListener)?.showMapFeature(null)
    }

    override fun onDestroyView() {
        // Ad views are released first, while binding and the adapter's savedStates are still
        // reachable.
        releaseAdViews()
        binding.skiCamsList.removeAllViews()
        binding.skiCamsList.adapter = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Ad views are kept while an interstitial is showing in this screen. Otherwise they are
        // released on every pause.
        if (!interstitialInteractor.isShowingAdInScreen()) {
            releaseAdViews()
        }
    }

    override fun onResume() {
        // The interstitial is requested before super.onResume() runs.
        if (viewModel.shouldForceInterstitialDelay()) {
            interstitialInteractor.show()
        }
        super.onResume()
    }

    /* Sponsor */
    private fun onSponsorReady(sponsor: Sponsor?) {
        sponsor?.let {
            viewModel.updateSponsor(it)
            setScreenLogoFromSponsorLogo(
                sponsor = it,
                imageView = binding.skiCamsToolbar.toolbarLogoProvider,
            )
            val defaultLogoRes = R.drawable.ic_logo_ski
            displaySponsorLogo(
                imageView = binding.skiCamsToolbar.toolbarLogo,
                defaultIcon = defaultLogoRes,
                sponsor = it
            )
            // Cams are requested from here only after a non-null sponsor arrives. A null emission
            // skips all of this block.
            viewModel.loadCamsIfSponsorOk(
                cameraLoader = loadCameraImage(
                    imageView = binding.skiCamsToolbar.toolbarResort,
                    icon = it.skiCamLogo,
                    default = R.drawable.ic_camera_ski
                ),
                adConfigProvider = ::getAdConfig,
                onLoadFailure = { _, _ ->
                    toastHelper.showGenericError()
                }
            )
        }
    }
}
