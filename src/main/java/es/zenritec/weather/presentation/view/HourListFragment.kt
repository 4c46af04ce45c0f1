/*
 * Shows the hourly forecast list in a Hilt-injected fragment that fills its base-class hooks with
 * views from the inflated binding. Once the binding is ready, one ComposeView gets a shimmer
 * loader and another gets HoursListScreen, which reads the view model and sends tracking events
 * back through HourListTrackAction to this fragment's trackEvent. Both compositions follow the
 * fragment's view lifecycle.
 */
package es.zenritec.weather.presentation.view

import android.view.LayoutInflater
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.compose.component.EltScreen
import es.zenritec.coretemp.presentation.compose.component.shimmer.HourListShimmer
import es.zenritec.weather.presentation.composable.HoursListScreen
import es.zenritec.weather.databinding.HourListFragmentLayoutBinding
import es.zenritec.weather.presentation.viewmodel.HourListViewModel

@AndroidEntryPoint
internal class HourListFragment : Hilt_HourListFragment<HourListViewModel, HourListFragmentLayoutBinding>() {

    /**
     * The one shared HourListBindingInflater object is returned on every call.
     */
    override fun createBindingInflater(): (LayoutInflater) -> HourListFragmentLayoutBinding = HourListBindingInflater

    override val adView get() = binding.adView

    override val adShadowView get() = binding.adShadow

    override val analyticsStructure get() = AnalyticsAppStructure.HoursList

    /**
     * This is built anew on every read, so each access calls viewModel.getHtmlPath() again; the
     * compose content below takes its screenName from here.
     */
    override val adsConfig get() = ConfigAdsView(
        "hours_list",
        viewModel.getHtmlPath()
    )

    override val toolbar get() = binding.hourToolbar

    override val infoLayout get() = binding.errorInfoLayout

    override val infoLayoutContainer get() = binding.infoLayoutContainer

    override fun onBindingReady() {
        // The base class's own setup runs before the compose views are filled.
        super.onBindingReady()
        binding.composeView.apply {
            // Disposing with the view lifecycle ends the composition when the view is destroyed,
            // even while the fragment instance lives on.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner),
            )
            // The loader, visible while ShowLoader is in effect.
            setContent { EltScreen { HourListShimmer() } }
        }

        binding.hourListCompose.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner),
            )
            setContent {
                EltScreen {
                    // showAds takes isVisible as it is when this content composes.
                    HoursListScreen(
                        modifier = Modifier,
                        screenName = adsConfig.screenName,
                        viewModel = viewModel,
                        showAds = isVisible,
                        onTrackEvent = HourListTrackAction(this@HourListFragment),
                        onBackClick = {},
                        onRetryClick = {},
                        onDayClick = {},
                    )
                }
            }
        }
    }

    /**
     * The hour-list compose host is given to the base class as dayListView.
     */
    override val dayListView get() = binding.hourListCompose

    override val composeView get() = binding.composeView
}
