package es.zenritec.maps.presentation.feature.type

import android.view.LayoutInflater
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.core.presentation.ads.model.AdsParamDisplayModel
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.coretemp.presentation.model.map.MapPoiDisplayModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.presentation.view.BaseToolbarFragment
import es.zenritec.maps.databinding.PoiMapFragmentBinding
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
            is ScreenFlowStatus.CommonFlow.ShowLoader -> { viewModel.uiState.update { it.copy(poisLoading = true) } }
            // Hiding clears the flag and also lets the base class run its own handling.
            ScreenFlowStatus.CommonFlow.HideLoader -> {
                viewModel.uiState.update { it.copy(poisLoading = false) }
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
            setContent(PoiMapContentLambda(this@PoiMapFragment))
        }
    }

    /**
     * Show new impressions of advertisement with the given ad params.
     */
    fun showAdsBanner() {
        // Called from ReloadMapAction whenever the state requests a map info reload.
        loadAd(
            container = binding.adView,
            model = AdsParamDisplayModel(
                slotId = "multi_1",
                adUnit = adsConfig.adUnit,
                size = listOf(50),
                maxReRequestTimes = "1",
                uniqueIdentifier = adsConfig.uniqueIdentifier
            )
        )
    }

    /**
     * Forward the action to the hosting [MainListener], depending on the toolbar state.
     */
    override fun notifyMainListener() {
        // Does nothing if the host activity is not a MainListener.
        if (viewModel.isToolbarVisible) (activity as? MainListener)?.onNavigateUp()
        else (activity as? MainListener)?.showMapFeature(null)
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
