/*
 * Days list weather screen: it binds the days layout and maps its views onto the slots
 * DaysHoursFragment requires. initViews puts a shimmer placeholder into the loader view and
 * DaysListScreen into the list view, both wrapped in EltScreen. DaysListScreen reads this
 * fragment's view model. Its day and hour clicks go to trackEvent, and header clicks to a
 * bottom-scroll intelligent event, all under the "days_list" screen name.
 */
package es.zenritec.weather.presentation.view

import android.view.LayoutInflater
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.Modifier
import androidx.constraintlayout.widget.ConstraintLayout
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.presentation.ads.AdManagerAdViewLayout
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.core.presentation.adapter.holder.BaseToolbar
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.compose.component.EltScreen
import es.zenritec.coretemp.presentation.compose.component.shimmer.DayListShimmer
import es.zenritec.coretemp.presentation.view.customview.ActionImageInfoLayout
import es.zenritec.weather.databinding.DayListFragmentLayoutBinding
import es.zenritec.weather.presentation.composable.DaysListScreen
import es.zenritec.weather.presentation.viewmodel.DaysListViewModel

@AndroidEntryPoint
class DaysListFragment :
    Hilt_DaysListFragment<DaysListViewModel, DayListFragmentLayoutBinding>() {

    override val bindingInflater: (LayoutInflater) -> DayListFragmentLayoutBinding =
        DayListFragmentLayoutBinding::inflate

    override val toolbar: BaseToolbar
        get() = binding.dayToolbar

    override val analyticsStructure: AnalyticsAppStructure
        get() = AnalyticsAppStructure.DaysList

    override val adView: AdManagerAdViewLayout
        get() = binding.adView

    override val adShadowView: View
        get() = binding.adShadow

    override val infoLayout: ActionImageInfoLayout
        get() = binding.errorInfoLayout

    override val infoLayoutContainer: ConstraintLayout
        get() = binding.infoLayoutContainer

    override val dayListView: ComposeView
        get() = binding.dayListCompose

    override val composeView: ComposeView
        get() = binding.composeView

    /**
     * A new ConfigAdsView is built on every read. Its screen name feeds the ad requests,
     * DaysListScreen and the header callback. Its content URL is the view model's current HTML
     * path.
     */
    override val adsConfig: ConfigAdsView
        get() = ConfigAdsView(
            screenName = "days_list",
            contentUrl = viewModel.getHtmlPath()
        )

    override fun initViews() {
        super.initViews()

        binding.composeView.apply {
            // Tying disposal to the view lifecycle drops the composition when the view is
            // destroyed, even if the fragment itself lives on in the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent { EltScreen { DayListShimmer() } }
        }

        binding.dayListCompose.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                EltScreen {
                    // Day and hour clicks share one tracking callback type, and onBackClick is
                    // null. expanded takes isVisible as read when this content composes.
                    DaysListScreen(
                        modifier = Modifier,
                        screenName = adsConfig.screenName,
                        model = viewModel,
                        onDayClick = DaysListFragmentInitViewsTrack(this@DaysListFragment),
                        onBackClick = null,
                        expanded = isVisible,
                        onHeaderClick = DaysListFragmentInitViewsAction(this@DaysListFragment),
                        onHourClick = DaysListFragmentInitViewsTrack(this@DaysListFragment)
                    )
                }
            }
        }
    }
}
