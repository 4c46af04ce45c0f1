/*
 * Hosts the filter screen, a Hilt fragment backed by FilterViewModel. It parses its navigation
 * argument into a SelectedFilterDisplayModel, mounts the Compose filter content and tracks
 * analytics. The region picker hands its choice back through the navigation back stack under
 * "regionType", and onViewCreated passes it to the view model. FilterRegionNavigator calls
 * trackAccessFilter before opening a picker. FilterSelectionEffect uses buildSelectEvent from the
 * companion to report saved options.
 */
package es.zenritec.filters.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.core.presentation.adapter.holder.BaseToolbar
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.extensions.backStackLiveData
import es.zenritec.coretemp.presentation.extensions.observeData
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.core.presentation.model.filter.SelectedFilterDisplayModel
import es.zenritec.core.presentation.model.filter.SelectedFilterGsonDisplayModel
import es.zenritec.core.presentation.model.filter.SelectedRegionDisplayModel
import es.zenritec.filters.databinding.FilterLayoutBinding
import es.zenritec.filters.presentation.viewmodel.FilterViewModel
import timber.log.Timber

@AndroidEntryPoint
class FilterFragment : Hilt_FilterFragment<FilterViewModel, FilterLayoutBinding>() {

    override val bindingInflater: (LayoutInflater) -> FilterLayoutBinding = FilterLayoutBinding::inflate

    override fun createBindingInflater(): (LayoutInflater) -> FilterLayoutBinding =
        bindingInflater

    /**
     * This is rebuilt on every read from the "filterInfo" string argument. The JSON supplies
     * filterType, zones and beachType directly. Config arrives as a nested JSON string and is
     * parsed a second time into a String map; a missing config, or one that parses to null,
     * becomes an empty map.
     */
    override val screenArgs: Any? get() {
        return try {
            val selectedFilters =
                gson.fromJson(
                    arguments?.getString("filterInfo").toString(),
                    SelectedFilterGsonDisplayModel::class.java
                )
            // TypeToken keeps the generic Map<String, String> type, which a plain class literal
            // would lose to type erasure.
            val mapType = object : TypeToken<Map<String, String>>() {}.type
             SelectedFilterDisplayModel(selectedFilters.filterType, selectedFilters.config.let {
                 if (it == null) {
                     mapOf()
                 } else{
                     gson.fromJson(selectedFilters.config,mapType) ?: mapOf()
                 }
            }, selectedFilters.zones, selectedFilters.beachType)
        } catch (e: Exception) {
            // Any failure while parsing, or while reading the parsed model, is logged, reported to
            // Crashlytics and turns the screen arguments into null.
            Timber.tag("filter").e(e)
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    }

    override val analyticsStructure: AnalyticsAppStructure get() {
        return viewModel.getAnalyticsFilter()
    }

    override val adsConfig: ConfigAdsView get() {
        return ConfigAdsView("")
    }

    override fun onBindingReady() = with(binding) {
        // Disposing when the view lifecycle is destroyed ties the composition to the fragment's
        // view, which can be destroyed while the fragment itself stays on the back stack.
        composeFilter.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        composeFilter.setContent {
            FilterScreenContent(this@FilterFragment, 1).invoke(currentComposer, 0)
        }
    }

    override val toolbar: BaseToolbar get() {
        return binding.filterToolbar
    }

    /**
     * Sends an access click event carrying the screen name and the productView and profileType
     * params from the view model's filter analytics; name becomes the action detail.
     */
    fun trackAccessFilter(name: String) {
        val analyticsData = viewModel.getAnalyticsFilter()
        val screen = analyticsData.screenViewModel
        trackEvent(
            EventTrackDisplayModel(
                event = "click",
                name = "access",
                interactionAction = "access_filter",
                interactionLocation = screen?.screenName,
                interactionProductView = analyticsData.getParams()["productView"],
                interactionProfileType = analyticsData.getParams()["profileType"],
                interactionActionDetail = name,
            )
        )
    }

    override fun notifyMainListener() {
        (activity as? MainListener)?.hideNavigationBar(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observes the value that a picker leaves on this back stack entry under "regionType"; the
        // JSON string is parsed into a SelectedRegionDisplayModel and passed to setSelectedRegion
        // with true.
        findNavController().backStackLiveData<Bundle>("regionType")
            ?.observeData(this) { bundle ->
                bundle?.getString("regionType")?.let {
                    viewModel.setSelectedRegion(gson.fromJson(it, SelectedRegionDisplayModel::class.java), true)
                }
            }
    }

    companion object {
        /**
         * Builds one select event per saved option; key is appended to the action detail, e.g.
         * "waves" gives "select_filter_option_waves", and a null value becomes an empty action
         * name.
         */
        fun buildSelectEvent(
            key: String,
            paramValue: String?,
            analyticsData: AnalyticsAppStructure.Filter
        ): EventTrackDisplayModel {
            return EventTrackDisplayModel(
                event = "click",
                name = "select",
                interactionAction = "select_filter_option",
                interactionLocation = analyticsData.screenViewModel?.screenName,
                interactionProductView = analyticsData.getParams()["productView"],
                interactionProfileType = analyticsData.getParams()["profileType"],
                interactionActionDetail = "select_filter_option_$key",
                interactionActionName = paramValue ?: ""
            )
        }
    }
}
