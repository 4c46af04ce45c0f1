/*
 * Holds the state of a filter screen: a working copy of the option catalog that filterType picks,
 * which incoming selections are applied to before it is published through filterItems. onResult
 * rebuilds that copy and replays a SelectedFilterDisplayModel onto it in a fixed order:
 * single-choice tabs, wind and gust limits, beach yes/no filters, multi-choice zones and
 * compositions, then region and municipality. handleEvent sets filterType and sets up the toolbar,
 * whose delete icon swaps in a fresh catalog and drops the stored region choices.
 * setSelectedRegion can also be called from outside, and the choices it stores are written again
 * onto the catalog on each later rebuild.
 */
package es.zenritec.core.presentation.viewmodel.feature.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.core.domain.interactor.ConfigurationUseCase
import es.zenritec.core.presentation.analytics.AnalyticsAppStructure
import es.zenritec.core.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.core.presentation.extensions.isValidFilter
import es.zenritec.core.presentation.helpers.SafeLiveData
import es.zenritec.core.presentation.model.customview.ToolbarIconType
import es.zenritec.core.presentation.model.customview.ToolbarType
import es.zenritec.core.presentation.model.display.common.CommonFilterDisplayModel
import es.zenritec.core.presentation.model.display.common.FilterTypeDisplayModel
import es.zenritec.core.presentation.model.filter.SelectedFilterDisplayModel
import es.zenritec.core.presentation.model.filter.SelectedRegionDisplayModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.core.presentation.tab.model.TabItemDisplayModel
import es.zenritec.core.presentation.viewmodel.BaseToolbarViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * configurationUseCase is read only when building the sailing, kitesurf and windsurf catalog, to
 * decide whether the lightning filter is shown.
 */
@HiltViewModel
class FilterViewModel @Inject constructor(
    private val configurationUseCase: ConfigurationUseCase
) : BaseToolbarViewModel(null) {

    private val _filterItems = MutableLiveData<List<FilterTypeDisplayModel>>()
    val filterItems: LiveData<List<FilterTypeDisplayModel>> get() = _filterItems
    private val _selectedFilter = SafeLiveData<Any>()
    val selectedFilter: SafeLiveData<Any> = _selectedFilter
    /**
     * Working list that the selection helpers change in place; onResult and the delete icon
     * replace it wholesale, and every lookup below searches it by filter id.
     */
    private var filterTypes: List<FilterTypeDisplayModel> = mutableListOf()

    /**
     * Last region and municipality passed to setSelectedRegion, kept so they survive a catalog
     * rebuild in onResult.
     */
    private var selectedRegion: SelectedRegionDisplayModel? = null
    private var selectedMunicipality: SelectedRegionDisplayModel? = null
    /**
     * Once these flags are set, region or municipality values carried in an incoming config are no
     * longer applied, so a choice made through setSelectedRegion is not overwritten by the next
     * onResult.
     */
    private var regionSelected = false
    private var municipalitySelected = false
    /**
     * Catalog key that picks both the option list in getFilterItems and the analytics group in
     * getAnalyticsFilter.
     */
    var filterType: String = ""
    private var isRestored = false

    override fun onResult(input: Any?) {
        super.onResult(input)

        // Inputs that fail isValidFilter or are not a SelectedFilterDisplayModel get only the base
        // class call.
        if (input != null && input.isValidFilter()) {
            (input as? SelectedFilterDisplayModel)?.let { selectedFilterItem ->
                viewModelScope.launch {
                    filterType = selectedFilterItem.filterType
                    if (!isRestored) {
                        // Starts from a fresh catalog each time, so selections from an earlier
                        // result do not carry over into this one.
                        filterTypes = getFilterItems()

                        // Config entries are applied as exclusive tab choices first, because the
                        // linked-filter step below reads the indices they leave selected.
                        selectedFilterItem.config?.forEach { entry ->
                            selectTab(entry.key, entry.value)
                        }
                        // Wind limits gust and gust limits wind: with wind at index 2, gust
                        // options 0 and 1 are deselected and disabled, and with gust at index 1,
                        // wind options from index 2 up are.
                        syncLinkedFilter(selectedFilterItem.config, "wind_intensity", "gust_intensity", false)
                        syncLinkedFilter(selectedFilterItem.config, "gust_intensity", "wind_intensity", true)
                        applyBooleanFilter(selectedFilterItem, "is_nudist")
                        applyBooleanFilter(selectedFilterItem, "is_large")
                        // Zones and compositions are multi-choice, so each value is added without
                        // clearing the others.
                        selectedFilterItem.zones.forEach {
                            addSelectedTab("selectedZones", it)
                        }
                        selectedFilterItem.beachType.forEach {
                            addSelectedTab("composition", it)
                        }
                        // Region and municipality come from the config only until one has been
                        // set; setSelectedRegion flips the flag, so later results skip this step.
                        if (!regionSelected) {
                            selectedFilterItem.config?.get("regions")?.let { regionId ->
                                val model = SelectedRegionDisplayModel(
                                    filterType = "regions",
                                    regionId = regionId,
                                    regionName = selectedFilterItem.config["region_name"] ?: "",
                                    regionCode = selectedFilterItem.config["region_id"] ?: ""
                                )
                                setSelectedRegion(model, resetMunicipality = false)
                            }
                        }
                        if (!municipalitySelected) {
                            selectedFilterItem.config?.get("municipality")?.let { municipalityId ->
                                val municipalityModel = SelectedRegionDisplayModel(
                                    filterType = "municipality",
                                    regionId = municipalityId,
                                    regionName = selectedFilterItem.config["municipality_name"] ?: "",
                                    regionCode = selectedFilterItem.config["municipality_id"] ?: ""
                                )
                                setSelectedRegion(municipalityModel, resetMunicipality = false)
                            }
                        }

                        // The stored choices were written onto the old catalog's dropdown, so they
                        // are written again onto the dropdown of the freshly built list.
                        selectedRegion?.let {
                            setSelectedRegion(it, resetMunicipality = false)
                        }
                        selectedMunicipality?.let {
                            setSelectedRegion(it, resetMunicipality = false)
                        }

                        // Publishes a new list instance after a 400 ms pause, so observers get one
                        // update that holds every selection applied above.
                        delay(400)
                        _filterItems.value = filterTypes.toList()
                    }

                }
            }
        }
    }

    override fun handleEvent(event: Any?) {
        if (event != null && event.isValidFilter()) {
            (event as? SelectedFilterDisplayModel)?.let { selectedFilterItem ->
                filterType = selectedFilterItem.filterType
            }
        }

        // Delete replaces filterTypes with a fresh catalog and forgets the stored region and
        // municipality, while close requests back navigation. The analytics event's screen id and
        // params come from getAnalyticsFilter when this toolbar is built, using the filterType set
        // just above.
        updateToolbar(
            toolbarType = ToolbarType.Filter,
            startIcon = ToolbarIconType.Delete(onClick = {
                val freshFilterTypes = getFilterItems()
                filterTypes = freshFilterTypes
                selectedRegion = null
                selectedMunicipality = null
                _filterItems.value = freshFilterTypes.toList()
            }, analyticsEvent = EventTrackDisplayModel(
                eventCategory = "click",
                eventAction = "remove",
                eventLabel = "remove_filter",
                screenId = this.getAnalyticsFilter().screenModel.screenId,
                productView = this.getAnalyticsFilter().getAnalyticsParams()["productView"],
                profileType = this.getAnalyticsFilter().getAnalyticsParams()["profileType"],
                elementText = "remove_filter_options"
            )),
            endIcon = ToolbarIconType.Close(onClick = {
                screenFlowStatus.setValue(ScreenFlowStatus.CommonFlow.NavBack)
            }),
            customTitle = "filter"
        )
    }

    /**
     * Only SKI and BEACHES get their own group; every other value, including each SEA_SPORTS_
     * variant, falls back to SEA_SPORTS.
     */
    fun getAnalyticsFilter(): AnalyticsAppStructure.Filter = when (filterType) {
        "SKI" -> AnalyticsAppStructure.Filter("SKI")
        "BEACHES" -> AnalyticsAppStructure.Filter("BEACHES")
        else -> AnalyticsAppStructure.Filter("SEA_SPORTS")
    }

    /**
     * Filter list
     */
    private fun getFilterItems(): ArrayList<FilterTypeDisplayModel> {
        // The three wind-driven sports share one catalog and diving and fishing share another; any
        // key not listed gets the generic catalog.
        val items = when (filterType) {
            "SEA_SPORTS_SURF" -> CommonFilterDisplayModel.Surf

            "SEA_SPORTS_KITESURF", "SEA_SPORTS_SAILING", "SEA_SPORTS_WINDSURF" -> {
                val showLightningFilter =
                    configurationUseCase.configuration.getEnableLightningAlert()
                CommonFilterDisplayModel.SailingKitesurfWindsurf(
                    showLightningFilter
                )
            }

            "SEA_SPORTS_DIVING", "SEA_SPORTS_FISHING" -> CommonFilterDisplayModel.DivingFishing

            "SKI" -> CommonFilterDisplayModel.Ski

            "BEACHES" -> CommonFilterDisplayModel.Beach
            else -> CommonFilterDisplayModel.Generic
        }
        // Every caller stores the result as filterTypes, which the selection helpers then change
        // in place.
        return items.deepCopy()
    }

    fun getSelectedValue(filterID: String): String? {
        // Returns the id of the first selected option of the filter, or null when the filter id is
        // unknown or nothing in it is selected.
        return filterTypes.find { it.id == filterID }?.optionList?.find { it.selected }?.id
    }

    /**
     * Update tab selection
     */
    private fun selectTab(filterID: String, tabID: String) {
        // Both lookups return before any flag is touched, so an unknown filter or tab id leaves
        // the current selection intact instead of clearing it.
        val radioGroup = filterTypes.find { it.id == filterID } ?: return
        val selectedTab = radioGroup.optionList.find { it.id == tabID } ?: return

        radioGroup.optionList.forEach {
            // Exclusive choice: only options whose id matches tabID stay selected.
            it.selected = tabID == it.id
        }
    }

    /**
     * Boolean filter
     */
    private fun applyBooleanFilter(
        selectedFilterItem: SelectedFilterDisplayModel,
        key: String
    ) {
        // Applies only to the beach catalog, and only when the key is present in the config.
        if (selectedFilterItem.filterType == "BEACHES" &&
            selectedFilterItem.config?.containsKey(key) == true
        ) {
            // toBoolean is true only for the text true in any letter case, so true selects yes
            // while false, 1 or any other value selects no.
            if (selectedFilterItem.config[key].toBoolean()) selectTab(key, "yes")
            else selectTab(
                key, "no"
            )
        }
    }

    /**
     * Add selected tab
     */
    private fun addSelectedTab(filterID: String, tabID: String) {
        val filter = filterTypes.find { it.id == filterID } ?: return
        filter.optionList.forEach {
            // An option that is already selected stays selected, and a tab id that matches nothing
            // changes nothing.
            it.selected = (tabID == it.id) || it.selected
        }
    }

    /**
     * Sync linked filters such as wind_intensity and gust_intensity
     */
    private fun syncLinkedFilter(
        config: Map<String, String>?,
        sourceId: String,
        targetId: String,
        greater: Boolean
    ) {
        // Runs only when the config carried the source filter; indexOfFirst yields -1 when nothing
        // is selected there, and a missing source filter ends the call.
        if (config?.containsKey(sourceId) == true) {
            val index = filterTypes.find { it.id == sourceId }?.optionList?.indexOfFirst { it.selected } ?: return
            updateTabSelection(filterTypes, index, targetId, greater)
        }
    }

    /**
     * Sets selected region or municipality
     */
    fun setSelectedRegion(selectedRegion: SelectedRegionDisplayModel, resetMunicipality: Boolean) {
        // Uses the first dropdown in the catalog; when the current catalog has none, the call does
        // nothing and no stored field or flag changes.
        val regionFilter = filterTypes.find { it is FilterTypeDisplayModel.DropDownDisplayModel } as? FilterTypeDisplayModel.DropDownDisplayModel ?: return

        // Any filterType other than regions is treated as a municipality.
        if (selectedRegion.filterType == "regions") {
            regionFilter.province = selectedRegion
            this.selectedRegion = selectedRegion
            regionSelected = true

            // Picking a new region clears the municipality and also marks it as selected, so a
            // municipality still in the config is not applied again on the next result.
            if (resetMunicipality) {
                regionFilter.municipality = null
                selectedMunicipality = null
                municipalitySelected = true
            }
        } else {
            regionFilter.municipality = selectedRegion
            selectedMunicipality = selectedRegion
            municipalitySelected = true
        }
    }

    companion object {
        /**
         * Deactivates the linked filter's options that fall outside the range
         * allowed by the selected option index
         */
        private fun updateTabSelection(
            filterTypes: List<FilterTypeDisplayModel>,
            selectedOptionIndex: Int,
            filterId: String,
            greater: Boolean
        ) {
            // Options outside the allowed range become deselected, inactive copies, and the rest
            // become active copies that keep their selection. With greater false and index 2,
            // options 0 and 1 are shut off; with greater true and index 1, options from 2 onward
            // are. An index of -1 disables nothing in either direction.
            val filter = filterTypes.find { it.id == filterId } ?: return
            filter.optionList.forEachIndexed { index, tab ->
                if (greater.not() && index < selectedOptionIndex ||
                    greater && index > selectedOptionIndex && selectedOptionIndex != -1
                ) {
                    // Assigning by index needs optionList to be mutable; copy keeps every other
                    // field of the option unchanged.
                    filter.optionList[index] = tab.copy(selected = false, isActive = false)
                } else {
                    filter.optionList[index] = tab.copy(isActive = true)
                }
            }
        }
    }
}
