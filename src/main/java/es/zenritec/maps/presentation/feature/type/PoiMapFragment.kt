package es.zenritec.maps.presentation.feature.type

import android.view.LayoutInflater
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.core.presentation.ads.model.AdsParamDisplayModel
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.coretemp.presentation.model.map.MapPoiDisplayModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.presentation.view.BaseToolbarFragment
import es.zenritec.core.presentation.composable.component.LoadingView
import es.zenritec.core.presentation.extensions.getColorFromAttr
import es.zenritec.coretemp.presentation.compose.component.EltScreen
import es.zenritec.maps.R
import es.zenritec.maps.databinding.PoiMapFragmentBinding
import es.zenritec.maps.presentation.feature.type.composable.PoiBoxMap
import kotlinx.coroutines.flow.update

/**
 * A [BaseToolbarFragment] subclass that shows points of interest on a map.
 */
abstract class PoiMapFragment<V : PoiMapViewModel> : BaseToolbarFragment<V, PoiMapFragmentBinding>() {

    /**
     * A shared stateless object, so no inflater lambda is allocated per fragment.
     */
    override fun createBindingInflater(): (LayoutInflater) -> PoiMapFragmentBinding = PoiMapFragmentBindingInflater

    override val toolbar get() = binding.poiMapToolbar

    /**
     * An abstract method that lets subclasses adapt the given POI display model.
     */
    abstract fun transformPoiModel(poiModel: MapPoiDisplayModel) : MapPoiDisplayModel

    /**
     * Handle screen flow status between ui and view model.
     * @param screenFlowStatus Screen flow status common event.
     */
    override fun handleScreenFlowStatus( screenFlowStatus: ScreenFlowStatus ) {
        when ( screenFlowStatus ) {
            is ScreenFlowStatus.CommonFlow.ShowLoader -> { viewModel.uiStateFlow.update { it.copy(poisLoading = true) } }
            // Hiding clears the flag and also lets the base class run its own handling.
            ScreenFlowStatus.CommonFlow.HideLoader -> {
                viewModel.uiStateFlow.update { it.copy(poisLoading = false) }
                super.handleScreenFlowStatus(screenFlowStatus)
            }
            is ScreenFlowStatus.ErrorFlow.ErrorInfo -> showErrorInfo(binding.errorInfoContainer, binding.errorInfoView, screenFlowStatus, true)
            else -> super.handleScreenFlowStatus(screenFlowStatus)
        }
    }

    /**
     * Perform final setup or adjustments to the View after the [binding] object has been configured
     * and inflated.
     */
    override fun onBindingReady() {
        binding.composeView.apply {
            // Composition is tied to the view lifecycle, which can end before the fragment does,
            // for example on the back stack.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            // The content that the compiled form spells out in PoiMapContentLambda: the map box in
            // EltScreen, a reload request shows the banner again (ReloadMapAction), and the loading
            // content shows the banner and the flavor's loader animation.
            setContent {
                EltScreen {
                    val state = viewModel.uiStateFlow.collectAsStateWithLifecycle()
                    LaunchedEffect(state.value.reloadMapInfo) {
                        ReloadMapAction(this@PoiMapFragment, state).run()
                    }
                    PoiBoxMap(
                        zoom = hashCode(),
                        viewModel = viewModel,
                        loadingContent = {
                            LaunchedEffect(Unit) { showAdsBanner() }
                            LoadingView(
                                animation = viewModel.flavorProvider.getFlavor()?.flavorInfo?.loaderAnimation
                                    ?: "loaderAnim.json",
                                containerColor = getColorFromAttr(R.attr.loadingIndicatorColor),
                                contentColor = MaterialTheme.colors.onPrimary
                            )
                        },
                        updateMapPoi = ::transformPoiModel,
                        onTrack = PoiMapTrackEventAction(this@PoiMapFragment)
                    )
                }
            }
        }
    }

    /**
     * Show new impressions of advertisement with the given ad params.
     */
    fun showAdsBanner() {
        // Called from ReloadMapAction whenever the state requests a map info reload.
        loadAd(
            binding.adView,
            AdsParamDisplayModel(
                adUnit = "multi_1",
                screen = adsConfig.screenName,
                adSizesRequest = listOf(50),
                adPosition = "1",
                contentUrl = adsConfig.contentUrl
            )
        )
    }

    /**
     * Forward the action to the hosting [MainListener], depending on the toolbar state.
     */
    override fun notifyMainListener() {
        // Does nothing if the host activity is not a MainListener.
        if (viewModel.isToolbarVisible) (activity as? MainListener)?.showMenu()
        else (activity as? MainListener)?.hideNavigationBar(null)
    }

    /**
     * Called when the Fragment is being destroyed. Releases the ad view and reports any failure
     * while doing so.
     */
    override fun onDestroy() {
        // A release failure is recorded and swallowed, so super.onDestroy() always runs.
        try {
            binding.adView.releaseAdView()
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
        }
        super.onDestroy()
    }

}
