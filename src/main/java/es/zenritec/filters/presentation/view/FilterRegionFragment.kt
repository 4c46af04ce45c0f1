/*
 * Hosts the region filter screen. It reads its navigation arguments, wires the search box to
 * RegionSearchFilter and renders the region list with Compose from the view model's uiState. A row
 * click (RegionClickHandler) writes regionSelected into that state, which reruns the first effect
 * here so RegionSelectionNavigator hands the choice back to the previous screen. A second effect
 * drives the ImageInfo view through ImageInfoUpdater. The composition is disposed with the view
 * lifecycle, which also cancels both effects.
 */
package es.zenritec.filters.presentation.view

import android.os.Parcelable
import android.view.LayoutInflater
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.core.presentation.adapter.holder.BaseToolbar
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.coretemp.presentation.model.filter.FilterRegionBundleParam
import es.zenritec.coretemp.presentation.view.customview.SearchTextWatcher
import es.zenritec.filters.databinding.FilterRegionLayoutBinding
import es.zenritec.filters.presentation.viewmodel.FilterRegionViewModel

@AndroidEntryPoint
class FilterRegionFragment :
    Hilt_FilterRegionFragment<FilterRegionViewModel, FilterRegionLayoutBinding>() {
    override val bindingInflater: (LayoutInflater) -> FilterRegionLayoutBinding =
        FilterRegionLayoutBinding::inflate

    /**
     * Built fresh on each read, and null when the fragment has no arguments. A missing regionType
     * or filterInfo defaults to empty text, while selectedSport and regionId stay null.
     */
    override val screenArgs: Any? get() {
        return arguments?.let {
            FilterRegionBundleParam(
                regionType = it.getString("regionType") ?: "",
                filterType = it.getString("filterInfo") ?: "",
                selectedSport = it.getString("selectedSport"),
                regionId = it.getString("regionId")
            )
        }
    }

    /**
     * Recomputed on each read from the view model's current activityType and mode.
     */
    override val analyticsStructure: AnalyticsAppStructure get() {
        val regionTypeValue = viewModel
        return AnalyticsAppStructure.FilterRegion(
            regionTypeValue.activityType,
            regionTypeValue.mode
        )
    }

    override val adsConfig: ConfigAdsView get() = ConfigAdsView(
        screenName = ""
    )

    override fun onBindingReady() {
        // Each search text goes to the region filter.
        binding.searchBox.dataBinding.searchInput.addTextChangedListener(SearchTextWatcher(RegionSearchFilter(this)))
        binding.composeView.apply {
            // Disposing with the view lifecycle rather than the fragment keeps the composition
            // from outliving the binding when the view is destroyed but the fragment stays alive,
            // such as on the back stack.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                // Collection stops while the lifecycle is below STARTED, and each new UiState
                // recomposes this content.
                val state = viewModel.uiState.collectAsStateWithLifecycle()

                // Keyed on regionSelected, so it runs on first composition, where a null selection
                // does nothing, and again whenever a click stores a new selection.
                LaunchedEffect(state.value.regionSelected) {
                    RegionSelectionNavigator(state, this@FilterRegionFragment).run()
                }

                // Runs again whenever infoType or the list changes, so a list loaded after a
                // failed load replaces the error image. A null type leaves the views as they are.
                LaunchedEffect(state.value.infoType, state.value.regionData) {
                    ImageInfoUpdater(state, this@FilterRegionFragment).run()
                }

                // BoxWithConstraints supplies maxWidth as the width cap for the list; a null
                // regionData renders an empty list.
                BoxWithConstraints {
                    ConstraintLayoutContent(
                        maxWidth,
                        state.value.regionData.orEmpty(),
                        this@FilterRegionFragment
                    )
                }
            }
        }
    }

    override val toolbar: BaseToolbar get() = binding.filterToolbar

    /**
     * Does nothing when the host activity does not implement MainListener.
     */
    override fun notifyMainListener() {
        (activity as? MainListener)?.hideNavigationBar(null)
    }
}
