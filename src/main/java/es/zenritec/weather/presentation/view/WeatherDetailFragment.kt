/*
 * Hosts a Compose weather detail screen inside a view-based fragment. Its arguments come from
 * string bundle entries gathered into WeatherEntryBundleModel. Loader and error flow statuses are
 * copied into the view model's state for the composable, and all other statuses go straight to the
 * base class. The composable gets loadAds and notifyMainListener as callbacks. On resume the view
 * model builds the point URL, and only a non-empty URL loads ads and tracks the last analytics
 * structure again.
 */
package es.zenritec.weather.presentation.view

import android.view.LayoutInflater
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.presentation.ads.model.AdsParamDisplayModel
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.core.presentation.adapter.holder.BaseToolbar
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.presentation.compose.component.EltScreen
import es.zenritec.weather.databinding.WeatherDetailFragmentBinding
import es.zenritec.weather.presentation.composable.WeatherDetailScreen
import kotlinx.coroutines.flow.update
import es.zenritec.weather.presentation.model.WeatherEntryBundleModel
import es.zenritec.weather.presentation.viewmodel.WeatherDetailViewModel

@AndroidEntryPoint
class WeatherDetailFragment : Hilt_WeatherDetailFragment<WeatherDetailViewModel, WeatherDetailFragmentBinding>() {

    override val bindingInflater: (LayoutInflater) -> WeatherDetailFragmentBinding = WeatherDetailFragmentBinding::inflate

    /**
     * This is null when the fragment has no arguments, and each field is null when its key is
     * missing.
     */
    override val screenArgs: WeatherEntryBundleModel?
        get() = arguments?.run {
            WeatherEntryBundleModel(
                getString("by"),
                getString("poiId"),
                getString("latitude"),
                getString("longitude"),
                getString("height"),
                getString("timestamp")
            )
        }

    // Last structure received, re-tracked when the screen resumes
    override var analyticsStructure: AnalyticsAppStructure? = null

    /**
     * This is recomputed on every read: the hour or day tab gives "city" and any other tab gives
     * "historical_data", so switching tabs changes the screen name of later ad requests.
     */
    override val adsConfig get() = ConfigAdsView(
        if (viewModel.isHourTab || viewModel.isDayTab) "city"
        else "historical_data",
        viewModel.poiUrl
    )

    override val toolbar: BaseToolbar get() = binding.weatherDetailToolbar

    override fun handleScreenFlowStatus(screenFlowStatus: ScreenFlowStatus) {
        when (screenFlowStatus) {
            is ScreenFlowStatus.ErrorFlow.ErrorInfo -> {
                // The base class handles the error first, and then the state is flagged so the
                // composable can show it.
                super.handleScreenFlowStatus(screenFlowStatus)
                viewModel._state.update { it.copy(isError = true) }
            }
            is ScreenFlowStatus.CommonFlow.ShowLoader -> {
                // Showing the loader only sets state and is not passed to the base class.
                viewModel._state.update { it.copy(isLoading = true) }
            }
            is ScreenFlowStatus.CommonFlow.HideLoader -> {
                // Hiding the loader also clears an earlier error before the base class sees the
                // status.
                viewModel._state.update { it.copy(isLoading = false, isError = false) }
                super.handleScreenFlowStatus(screenFlowStatus)
            }
            else -> super.handleScreenFlowStatus(screenFlowStatus)
        }
    }

    override fun onBindingReady() {
        with(binding.composeView) {
            // Tying disposal to the view lifecycle drops the composition when the view is
            // destroyed, even if the fragment lives on.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                EltScreen {
                    // Passing loadAds and notifyMainListener as function references lets the
                    // composable decide when ads load and when navigation happens.
                    WeatherDetailScreen(0, viewModel, ::loadAds, ::notifyMainListener, {}, {}, {})
                }
            }
        }

    }

    /**
     * Loads the banner and then the interstitial.
     */
    fun loadAds() {
        // The banner parameters carry the POI URL, while the interstitial below passes only
        // targeting, by name.
        loadAd(
            binding.adView,
            AdsParamDisplayModel(
                "multi_1",
                adsConfig.screenName,
                listOf(100),
                "1",
                viewModel.poiUrl,
                viewModel.pendingParams
            )
        )
        showInterstitial(
            AdsParamDisplayModel(
                "inter",
                adsConfig.screenName,
                emptyList(),
                "0",
                adTargeting = viewModel.pendingParams
            )
        )
    }

    override fun notifyMainListener() {
        // With the toolbar hidden this hides the navigation bar. Otherwise it navigates up.
        if (!viewModel.isToolbarVisible) (activity as? MainListener)?.hideNavigationBar(null)
        else (activity as? MainListener)?.onToolbarNavigateUp()
    }

    override fun onDestroyView() {
        // The ad view is released while the binding is still valid, that is, before super tears
        // the view down.
        binding.adView.releaseAdView()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // buildPoiUrl must run before the check, because adsConfig and both ad parameter sets read
        // poiUrl.
        viewModel.buildPoiUrl()
        if(viewModel.poiUrl.isNotEmpty()) {
            loadAds()
            // Tracking repeats only when a structure was received earlier and the URL is present.
            analyticsStructure?.let { trackAnalyticsStructure(it) }
        }
        // This is reset on every resume, whether or not ads loaded.
        adsDisabled = false
    }

}
