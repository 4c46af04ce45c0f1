/*
 * Lets the user pick filter options for a product type and returns the chosen filter to the
 * previous navigation destination. getBundleEntry turns the JSON "filterInfo" argument back into a
 * SelectedFilterDisplayModel. startObserving builds the list adapter from viewModel.filterItems.
 * The adapter's analytics callback assembles a new SelectedFilterDisplayModel and writes it to
 * mutableSelectedFilter. The selectedFilter observer sends one tracking event per chosen option
 * and publishes the selection as a navigation result. onViewCreated separately consumes a one-shot
 * "regionType" result and passes the region to the view model.
 */
package es.zenritec.core.presentation.view.feature.filter

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.R
import es.zenritec.core.databinding.FilterLayoutBinding
import es.zenritec.core.domain.extensions.serialize
import es.zenritec.core.presentation.adapter.filter.FilterAdapter
import es.zenritec.core.presentation.adapter.holder.BaseToolbar
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.core.presentation.analytics.AnalyticsAppStructure
import es.zenritec.core.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.core.presentation.extensions.isViewReady
import es.zenritec.core.presentation.extensions.observe
import es.zenritec.core.presentation.extensions.putIfNotNull
import es.zenritec.coretemp.presentation.extensions.removeObservers
import es.zenritec.core.presentation.extensions.resetValue
import es.zenritec.core.presentation.extensions.savedStateLiveData
import es.zenritec.core.presentation.extensions.setNavigationResult
import es.zenritec.core.presentation.helpers.AnimationHandler
import es.zenritec.core.presentation.listener.MainListener
import es.zenritec.core.presentation.model.filter.FilterConfiguration
import es.zenritec.core.presentation.model.filter.SelectedFilterDisplayModel
import es.zenritec.core.presentation.model.filter.SelectedFilterGsonDisplayModel
import es.zenritec.core.presentation.model.filter.SelectedRegionDisplayModel
import es.zenritec.core.presentation.viewmodel.feature.filter.FilterViewModel
import timber.log.Timber

/**
 * Hilt-injected fragment whose screen data and selection state live in FilterViewModel;
 * stopObserving detaches the same two LiveData observers that startObserving attaches.
 */
@AndroidEntryPoint
class FilterFragment : Hilt_FilterFragment<FilterViewModel, FilterLayoutBinding>() {

    /**
     * Decoding happens in two passes: the outer JSON gives SelectedFilterGsonDisplayModel, whose
     * config field is itself a JSON string. When the argument is absent, toString() yields "null",
     * Gson parses that to null, reading its fields throws, and the catch returns null.
     */
    override fun getBundleEntry(): Any? =
        try {
            val selectedFilterGsonDisplayModel =
                Gson().fromJson(
                    arguments?.getString(
                        "filterInfo"
                    ).toString(),
                    SelectedFilterGsonDisplayModel::class.java
                )
            // The anonymous TypeToken subclass keeps the generic Map<String, String?> type, which
            // a plain class literal would lose, so Gson can build a map from the nested config
            // string.
            val listType = object : TypeToken<Map<String, String?>?>() {}
            // A missing config and a config string that Gson parses to null both end up as
            // emptyMap(), so config is never null here.
            SelectedFilterDisplayModel(
                filterType = selectedFilterGsonDisplayModel.filterType,
                config = if (selectedFilterGsonDisplayModel.config == null) emptyMap() else (Gson().fromJson(
                    selectedFilterGsonDisplayModel.config,
                    listType.type
                ) ?: emptyMap()),
                zones = selectedFilterGsonDisplayModel.zones,
                beachType = selectedFilterGsonDisplayModel.beachType
            )
        } catch (e: Exception) {
            // Any parse failure is logged under the "filter" tag and reported to Crashlytics
            // instead of crashing the screen.
            Timber.tag("filter").d(e)
            Firebase.crashlytics.recordException(e)
            null
        }

    override fun startObserving() {
        super.startObserving()
        with(viewModel) {
            // Each emission of filterItems refills the list; the adapter is rebuilt only on
            // emissions where the list view is ready.
            observe(filterItems, viewLifecycleOwner) { data ->
                val isViewReady = binding.filterList.isViewReady
                // When the view is ready, the current adapter is replaced with a new one, so its
                // callbacks always point at this view model.
                if (isViewReady) {
                    binding.filterList.adapter =
                        FilterAdapter(
                            FilterConfiguration(
                                onFilterSelected = viewModel::onFilterSelected,
                                clearDropdown = viewModel::clearDropDown,
                                onProvinceClick = {
                                    trackFilterAccess(
                                        "access_filter_list_region",
                                    )
                                    onProvinceDropdownClick()
                                },
                                onMunicipalityClick = {
                                    trackFilterAccess(
                                        "access_filter_list_city",
                                    )
                                    onMunicipalityDropdownClick()
                                },
                            ),
                            onAnalytics = {
                                sendEventTrack(
                                    EventTrackDisplayModel(
                                        "click",
                                        "select",
                                        "select_filter_view",
                                        "filter",
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        analyticsFilter.analyticsParams["productView"],
                                        null,
                                        analyticsFilter.analyticsParams["profileType"],
                                    )
                                )
                                val newValue = when {
                                    // Ski filters send their three option groups through config
                                    // and pass the ids of the selected options in the
                                    // "selectedZones" group as zones; if that group is absent,
                                    // zones is an empty list.
                                    filterType == "SKI" -> {
                                        val filterParams = mutableMapOf<String, String?>()
                                        filterParams.putIfNotNull(
                                            "openClose",
                                            getSelectedValue("openClose")
                                        )
                                        filterParams.putIfNotNull(
                                            "openKms",
                                            getSelectedValue("openKms")
                                        )
                                        filterParams.putIfNotNull(
                                            "lifts",
                                            getSelectedValue("lifts")
                                        )

                                        // The map was built as Map<String, String?>, so the cast
                                        // to Map<String, String> is unchecked and its warning is
                                        // suppressed.
                                        @Suppress("UNCHECKED_CAST")
                                        SelectedFilterDisplayModel(
                                            filterType = filterType,
                                            config = filterParams as Map<String, String>,
                                            zones = filterTypes.firstOrNull { it.id == "selectedZones" }?.optionList?.filter { it.selected }?.map { it.id }
                                                ?: emptyList(),
                                        )
                                    }

                                    // Beach filters add region and municipality data to the option
                                    // values. Each place contributes three keys: its id, its name
                                    // and its urlized id.
                                    filterType == "BEACHES" -> {
                                        val filterParams = mutableMapOf<String, String?>()
                                        filterParams.putIfNotNull(
                                            "waves",
                                            getSelectedValue("waves")
                                        )
                                        filterParams.putIfNotNull(
                                            "has_blue_flag",
                                            getSelectedValue("has_blue_flag")
                                        )
                                        filterParams.putIfNotNull(
                                            "regions",
                                            selectedRegion?.regionId
                                        )
                                        filterParams.putIfNotNull(
                                            "region_name",
                                            selectedRegion?.regionName
                                        )
                                        filterParams.putIfNotNull(
                                            "region_id",
                                            selectedRegion?.regionUrlized
                                        )
                                        filterParams.putIfNotNull(
                                            "municipality",
                                            selectedMunicipality?.regionId
                                        )
                                        filterParams.putIfNotNull(
                                            "municipality_name",
                                            selectedMunicipality?.regionName
                                        )
                                        filterParams.putIfNotNull(
                                            "municipality_id",
                                            selectedMunicipality?.regionUrlized
                                        )

                                        // Yes/no answers become "true"/"false" text. Any other
                                        // answer, including no selection, maps to null and is
                                        // handed to putIfNotNull.
                                        val isNudist = when (getSelectedValue("is_nudist")) {
                                            "yes" -> "true"
                                            "no" -> "false"
                                            else -> null
                                        }
                                        filterParams.putIfNotNull("is_nudist", isNudist)

                                        val isLarge = when (getSelectedValue("is_large")) {
                                            "yes" -> "true"
                                            "no" -> "false"
                                            else -> null
                                        }
                                        filterParams.putIfNotNull("is_large", isLarge)

                                        @Suppress("UNCHECKED_CAST")
                                        SelectedFilterDisplayModel(
                                            filterType = filterType,
                                            config = filterParams as Map<String, String>,
                                            beachType = filterTypes.firstOrNull { it.id == "composition" }?.optionList?.filter { it.selected }?.map { it.id }
                                                ?: emptyList(),
                                        )
                                    }

                                    // The prefix test matches every filterType that starts with
                                    // "SEA_SPORTS". These types carry five intensity or period
                                    // options plus the region keys, but no municipality keys.
                                    filterType.startsWith("SEA_SPORTS") -> {
                                        val filterParams = mutableMapOf<String, String?>()
                                        filterParams.putIfNotNull(
                                            "waves_intensity",
                                            getSelectedValue("waves_intensity")
                                        )

                                        filterParams.putIfNotNull(
                                            "swell_intensity",
                                            getSelectedValue("swell_intensity")
                                        )

                                        filterParams.putIfNotNull(
                                            "wind_intensity",
                                            getSelectedValue("wind_intensity")
                                        )

                                        filterParams.putIfNotNull(
                                            "gust_intensity",
                                            getSelectedValue("gust_intensity")
                                        )

                                        filterParams.putIfNotNull(
                                            "waves_period",
                                            getSelectedValue("waves_period")
                                        )

                                        // Only region data is attached here, using the same three
                                        // keys as the beach branch.
                                        filterParams.putIfNotNull("regions", selectedRegion?.regionId)
                                        filterParams.putIfNotNull("region_name", selectedRegion?.regionName)
                                        filterParams.putIfNotNull("region_id", selectedRegion?.regionUrlized)

                                        // Unlike the other branches, this cast carries no
                                        // @Suppress annotation, and neither zones nor beachType is
                                        // set.
                                        SelectedFilterDisplayModel(
                                            filterType = filterType,
                                            config = filterParams as Map<String, String>,
                                        )
                                    }

                                    else -> {
                                        // Any other filter type carries only its type, with no
                                        // option values.
                                        SelectedFilterDisplayModel(
                                            filterType = filterType,
                                        )
                                    }
                                }

                                mutableSelectedFilter.value = newValue
                            }
                        )
                }
                // The safe cast yields null when no FilterAdapter has been set yet, for example
                // when the view was not ready on the first emission, so the data is skipped.
                val recyclerAdapter = (binding.filterList.adapter as? FilterAdapter)
                recyclerAdapter?.run {
                    items = data
                    // notifyDataSetChanged redraws every row, because the item list is replaced as
                    // a whole.
                    notifyDataSetChanged()
                }
                // The list fades in over 500 ms on every emission, not only the first.
                AnimationHandler.fadeIn(binding.filterList, duration = 500)
            }

            // Tracks every selected option and hands the selection back to the previous screen
            observe(viewModel.selectedFilter, viewLifecycleOwner) {
                // Events are collected first and sent afterwards, so the order is fixed: plain
                // config options, then the blue-flag flag, then beach types, then zones.
                val events = mutableListOf<EventTrackDisplayModel>()

                // Region and municipality ids and names are excluded from per-option tracking.
                // "region_id" and "municipality_id" are not in the list, so they are still
                // tracked. "has_blue_flag" is excluded here only so the next step can report it on
                // its own.
                it.config?.filterKeys { key ->
                    !listOf(
                        "regions",
                        "region_name",
                        "municipality",
                        "municipality_name",
                        "has_blue_flag",
                    ).contains(key)
                }?.forEach { (key, value) ->
                    events.add(
                        buildFilterOptionEvent(
                            key,
                            value,
                            analyticsFilter
                        )
                    )
                }

                // The blue-flag event is sent once, with the fixed value "true", whenever the key
                // is present, whatever value it holds.
                if (it.config?.any { entry -> entry.key == "has_blue_flag" } == true) {
                    events.add(
                        buildFilterOptionEvent(
                            "has_blue_flag",
                            "true",
                            analyticsFilter
                        )
                    )
                }

                // Each selected beach composition produces its own event under the "composition"
                // key.
                it.beachType?.forEach { type ->
                    events.add(
                        buildFilterOptionEvent(
                            "composition",
                            type,
                            analyticsFilter
                        )
                    )
                }

                // Each selected zone produces its own event under the "selectedZones" key.
                it.zones?.forEach { zone ->
                    events.add(
                        buildFilterOptionEvent(
                            "selectedZones",
                            zone,
                            analyticsFilter
                        )
                    )
                }

                events.forEach { event ->
                    sendEventTrack(event)
                }

                // Config is encoded back into a nested JSON string, the same shape getBundleEntry
                // expects, so the previous screen can pass it back in unchanged.
                val selectedFilterModelSerialize = SelectedFilterGsonDisplayModel(
                    zones = it.zones,
                    filterType = it.filterType,
                    beachType = it.beachType,
                    config = it.config?.let { config -> Gson().toJson(config) }
                )
                // The result is published under the key "filterInfo", the same key the arguments
                // are read from, wrapped in a Bundle as a serializable value.
                findNavController().setNavigationResult("filterInfo", Bundle().apply {
                    putSerializable(
                        "filterInfo",
                        selectedFilterModelSerialize.serialize()
                    )
                })
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // No observer is attached when the navigation controller returns no saved-state LiveData
        // for "regionType".
        findNavController().savedStateLiveData("regionType")?.run {
            // The observer is tied to the fragment itself rather than to viewLifecycleOwner, and
            // it removes itself after the first delivery.
            observe(this, this@FilterFragment) { data ->
                data?.let {
                    try {
                        // The region arrives as a JSON string inside the Bundle and is decoded
                        // into SelectedRegionDisplayModel.
                        val regionData =
                            Gson().fromJson(
                                (it.getString("regionType", "")),
                                SelectedRegionDisplayModel::class.java
                            )
                        // The region is passed to the view model with true as the second argument.
                        viewModel.setSelectedRegion(regionData, true)
                    } catch (Ex: Exception) {
                        // A malformed region payload is reported to Crashlytics, and the observer
                        // still goes on to reset and remove itself.
                        Firebase.crashlytics.recordException(Ex)
                    }
                }

                // Resetting the value and then removing this observer makes the region result
                // one-shot, so a later lifecycle event does not apply it again.
                resetValue()
                removeObservers(this@FilterFragment, listOf(this@run))
            }
        }
    }

    /**
     * Detaches the two view-model observers that startObserving attached. The "regionType"
     * observer is not in this list because it removes itself.
     */
    override fun stopObserving() {
        super.stopObserving()
        removeObservers(
            viewLifecycleOwner, listOf(
                viewModel.filterItems,
                viewModel.selectedFilter,
            )
        )
    }

    override val layoutId: Int = R.layout.filter_layout

    override fun notifyMainListener() {
        (activity as? MainListener)?.runWithPermission(action = null)
    }

    /**
     * Builds one tracking event for a selected option. The option key becomes part of the path:
     * key "waves" gives "select_filter_option_waves". The option value goes into formDate, and a
     * null value becomes empty text there.
     */
    private fun buildFilterOptionEvent(
        key: String,
        value: String?,
        analyticsFilter: AnalyticsAppStructure.Filter,
    ): EventTrackDisplayModel = EventTrackDisplayModel(
        action = "click",
        event = "select",
        component = "select_filter_option",
        view = analyticsFilter.screenModel.name,
        productView = analyticsFilter.analyticsParams["productView"],
        currentPathOne = "select_filter_option_$key",
        profileType = analyticsFilter.analyticsParams["profileType"],
        formDate = value ?: "",
    )

    /**
     * Every dropdown access uses the fixed component "access_filter". The caller's label, such as
     * "access_filter_list_region", goes into currentPathOne instead.
     */
    private fun trackFilterAccess(component: String) {
        sendEventTrack(
            EventTrackDisplayModel(
                action = "click",
                event = "access",
                component = "access_filter",
                view = analyticsFilter.screenModel.name,
                productView = analyticsFilter.analyticsParams["productView"],
                profileType = analyticsFilter.analyticsParams["profileType"],
                currentPathOne = component
            )
        )
    }

    override val adsConfig: ConfigAdsView?
        get() = ConfigAdsView("","")

    override val toolbar: BaseToolbar
        get() = binding.filterToolbar

    /**
     * The same analyticsFilter object supplies the view name and parameters used by every tracking
     * event in this fragment.
     */
    override val screenStructure: AnalyticsAppStructure?
        get() = viewModel.analyticsFilter
}
