package es.zenritec.weather.presentation.view

import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.presentation.ads.AdManagerAdViewLayout
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.core.presentation.adapter.holder.BaseToolbar
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.view.customview.ActionImageInfoLayout
import es.zenritec.weather.databinding.DayListFragmentLayoutBinding
import es.zenritec.weather.presentation.viewmodel.DaysListViewModel

@AndroidEntryPoint
class DaysListFragment :
    DaysHoursFragment<DaysListViewModel, DayListFragmentLayoutBinding>() {

    override val bindingInflater: (LayoutInflater) -> DayListFragmentLayoutBinding =
        DayListFragmentLayoutBinding::inflate

    override val toolbar: BaseToolbar
        get() = binding.dayToolbar

    override fun getAnalyticsStructure(): AnalyticsAppStructure {
        return AnalyticsAppStructure.DaysList
    }

    override val adView: AdManagerAdViewLayout
        get() = binding.adView

    override val adShadowView: View
        get() = binding.adShadow

    override val infoLayout: ActionImageInfoLayout
        get() = binding.infoLayout

    override val infoLayoutContainer: ConstraintLayout
        get() = binding.infoLayoutContainer

    override val dayListView: ComposeView
        get() = binding.dayList

    override val composeView: ComposeView
        get() = binding.composeView

    /**
     * A new ConfigAdsView is built on every access, so htmlPath always reflects the view model's
     * current value.
     */
    override val adsConfig: ConfigAdsView
        get() = ConfigAdsView(
            screenName = "days_list",
            htmlPath = viewModel.htmlPath
        )

    override fun initViews() {
        // super.initViews starts collecting resultHeight before any compose content is set.
        super.initViews()

        binding.composeView.apply {
            // The composition is disposed with the view lifecycle rather than the fragment's, so
            // it is rebuilt for each new view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            // This is the loader content, visible while ShowLoader is in effect.
            setContent { daysListLambda2(currentComposer, 0) }
        }

        binding.dayList.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            // The track and action callbacks forward to this fragment's trackEvent and
            // trackIntelligentEvent.
            setContent {
                DaysListViewsContent(
                    initViewsTrack = DaysListFragmentInitViewsTrack(this@DaysListFragment),
                    initViewsAction = DaysListFragmentInitViewsAction(this@DaysListFragment),
                    adsConfig = adsConfig
                )
            }
        }
    }
}
