package es.zenritec.compare.presentation

import android.view.LayoutInflater
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.coretemp.databinding.ComposeContentNoadsFragmentBinding
import es.zenritec.core.presentation.adapter.holder.BaseToolbar
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.model.feature.compare.CompareSelectedConfigDisplayModel

/**
 * The comparison result, reached through "compareDetails" with the selected configuration as JSON
 * in "compareType". The content is CompareInitViewsLambda; its view model loads once it receives
 * the configuration as the screen arguments.
 */
@AndroidEntryPoint
class CompareByDaysOrHoursFragment :
    Hilt_CompareByDaysOrHoursFragment<CompareByDaysOrHoursViewModel, ComposeContentNoadsFragmentBinding>() {

    override fun createBindingInflater(): (LayoutInflater) -> ComposeContentNoadsFragmentBinding =
        ComposeContentNoadsFragmentBinding::inflate

    override val toolbar: BaseToolbar
        get() = binding.toolbar

    // A missing or unreadable "compareType" gives null, which the view model reports as an error.
    override val screenArgs: Any?
        get() = arguments?.getString("compareType")?.let {
            gson.fromJson(it, CompareSelectedConfigDisplayModel::class.java)
        }

    override val analyticsStructure: AnalyticsAppStructure?
        get() = AnalyticsAppStructure.MeteoComparatorList(
            (screenArgs as? CompareSelectedConfigDisplayModel)?.compareForecast == "hours"
        )

    override val adsConfig: ConfigAdsView
        get() = ConfigAdsView("")

    override fun onBindingReady() {
        binding.content.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent { CompareInitViewsLambda(this@CompareByDaysOrHoursFragment, 1)() }
        }
    }
}
