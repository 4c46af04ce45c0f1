/*
 * Applies a tap on an option, given as a pair of filter index and option index, to
 * FilterViewModel's filterList, then rebuilds the selected filter from the whole list. Depending
 * on the item type, the tapped option toggles, becomes the only selection, or toggles while
 * clearing the others. Wind and gust intensity items are then aligned through selectItemsUpTo. The
 * list is published to mutableUiState, a new SelectedFilterDisplayModel is built for the current
 * filter type, and fetchTotalCount is called. Out-of-range filter indexes are ignored.
 */
package es.zenritec.filters.presentation.view

import es.zenritec.core.presentation.extensions.putIfNotNull
import es.zenritec.coretemp.presentation.model.display.common.FilterTypeDisplayModel
import es.zenritec.core.presentation.model.filter.SelectedFilterDisplayModel
import es.zenritec.filters.presentation.viewmodel.FilterViewModel
import kotlinx.coroutines.flow.update

internal class FilterMultiSelectHandler(
    private val receiver: FilterViewModel
) : Function1<Pair<Number, Number>, Unit> {
    override fun invoke(it: Pair<Number, Number>) {
        // maxSize is the last valid index; for an empty list it is -1, so the range check below
        // rejects every index.
        val maxSize = receiver.filterList.size - 1
        // Both numbers are truncated by toInt, so a first value of 2.7 addresses item 2.
        val filterItemId = it.first.toInt()
        if (filterItemId in 0..maxSize) {
            // Each branch replaces the item with a copy from copyWithItems and resets isActive on
            // every option; dropdown and header items are left as they are.
            when (receiver.filterList[filterItemId]) {
                is FilterTypeDisplayModel.MultipleSelectDisplayModel -> {
                    val filterItem =
                        receiver.filterList[filterItemId] as FilterTypeDisplayModel.MultipleSelectDisplayModel
                    // In a multiple-select item only the tapped option flips and the others keep
                    // their state, e.g. [on, off, on] tapped at 1 becomes [on, on, on].
                    receiver.filterList[it.first.toInt()] =
                        with(receiver) { filterItem.copyWithItems(filterItem.optionList.mapIndexed { index, item ->
                            item.copy(
                                selected = if (index == it.second.toInt()) !item.selected else item.selected,
                                isActive = false
                            )
                        }) }
                }

                is FilterTypeDisplayModel.TabLayoutFilterDisplayModelDisplayModel -> {
                    val filterItem =
                        receiver.filterList[filterItemId] as FilterTypeDisplayModel.TabLayoutFilterDisplayModelDisplayModel
                    // In a tab layout the tapped option is always the single selection, even when
                    // tapped again, e.g. [on, off, off] tapped at 2 becomes [off, off, on].
                    receiver.filterList[it.first.toInt()] =
                        with(receiver) { filterItem.copyWithItems(filterItem.optionList.mapIndexed { index, item ->
                            item.copy(selected = index == it.second.toInt(), isActive = false)
                        }) }
                }

                is FilterTypeDisplayModel.SingleSelectDisplayModel -> {
                    val filterItem =
                        receiver.filterList[filterItemId] as FilterTypeDisplayModel.SingleSelectDisplayModel
                    // In a single-select item the tapped option flips and every other option is
                    // cleared, so tapping the selected option a second time leaves none selected.
                    receiver.filterList[it.first.toInt()] =
                        with(receiver) { filterItem.copyWithItems(filterItem.optionList.mapIndexed { index, item ->
                            item.copy(
                                selected = if (index == it.second.toInt()) !item.selected else false,
                                isActive = false
                            )
                        }) }
                }

                is FilterTypeDisplayModel.DropDownDisplayModel -> Unit
                is FilterTypeDisplayModel.HeaderText -> Unit
            }

            // After a wind choice, the gust item is aligned up to the first selected wind option,
            // passing false; indexOfFirst yields -1 when no wind option is selected. The list is
            // read again here, so this check sees the item just replaced.
            if (receiver.filterList[filterItemId].id == "wind_intensity") {
                val filterItem = receiver.filterList[filterItemId]
                val maxPosition =
                    filterItem.optionList.indexOfFirst { selectedWind -> selectedWind.selected }
                receiver.selectItemsUpTo(
                    receiver.filterList,
                    maxPosition,
                    "gust_intensity",
                    false
                )
            }
            // A gust choice aligns the wind item the same way but passes true; because both checks
            // read the current id, only one of them can match for a given tap.
            if (receiver.filterList[filterItemId].id == "gust_intensity") {
                val filterItem = receiver.filterList[filterItemId]
                val maxPosition =
                    filterItem.optionList.indexOfFirst { selectedGust -> selectedGust.selected }
                receiver.selectItemsUpTo(
                    receiver.filterList,
                    maxPosition,
                    "wind_intensity",
                    true
                )
            }
            // isCleared is set on every in-range tap, whatever the item type.
            receiver.isCleared = true
            // A copy of the list is published, so later writes to filterList do not change the
            // emitted state.
            receiver.mutableUiState.update { currentState ->
                currentState.copy(filterListData = receiver.filterList.toList())
            }
            // selectedFilter is rebuilt from scratch rather than edited, so any config key not
            // written below is lost. The filter type is kept and chooses the branch; a null
            // selectedFilter falls to the else branch with an empty type.
            receiver.selectedFilter = when {
                receiver.selectedFilter?.filterType == "SKI" -> {
                    // Ski filters store three option values, plus the ids of the selected options
                    // of the "selectedZones" item as zones; if that item is missing, zones is an
                    // empty list.
                    SelectedFilterDisplayModel(
                        filterType = receiver.selectedFilter?.filterType ?: "",
                        config = mutableMapOf<String, String>().apply {
                            putIfNotNull(
                                "openClose",
                                receiver.getSelectedItemValue("openClose")
                            )
                            putIfNotNull(
                                "openKms",
                                receiver.getSelectedItemValue("openKms")
                            )
                            putIfNotNull(
                                "lifts",
                                receiver.getSelectedItemValue("lifts")
                            )
                        },
                        zones = receiver.filterList.find { it.id == "selectedZones" }?.optionList?.filter { selected -> selected.selected }
                            ?.map { zones -> zones.id }.orEmpty()
                    )
                }

                receiver.selectedFilter?.filterType == "BEACHES" -> {
                    // Beach filters combine option values with the region and municipality kept on
                    // the view model, each stored as regionId, regionName and regionUrlized, and
                    // the ids of the selected "composition" options as beachType.
                    SelectedFilterDisplayModel(
                        filterType = receiver.selectedFilter?.filterType ?: "",
                        config = mutableMapOf<String, String>().apply {
                            putIfNotNull(
                                "waves",
                                receiver.getSelectedItemValue("waves")
                            )
                            putIfNotNull(
                                "has_blue_flag",
                                receiver.getSelectedItemValue("has_blue_flag")
                            )
                            putIfNotNull("regions", receiver.selectedRegion?.regionId)
                            putIfNotNull(
                                "region_name",
                                receiver.selectedRegion?.regionName
                            )
                            putIfNotNull("region_id", receiver.selectedRegion?.regionUrlized)
                            putIfNotNull(
                                "municipality",
                                receiver.selectedMunicipality?.regionId
                            )
                            putIfNotNull(
                                "municipality_name",
                                receiver.selectedMunicipality?.regionName
                            )
                            putIfNotNull(
                                "municipality_id",
                                receiver.selectedMunicipality?.regionUrlized
                            )
                            // A "yes" or "no" answer becomes "true" or "false"; any other value,
                            // including none, maps to null.
                            putIfNotNull(
                                "is_nudist",
                                receiver.getSelectedItemValue("is_nudist")
                                    .let { selectedValue ->
                                        when (selectedValue) {
                                            "yes" -> "true"
                                            "no" -> "false"
                                            else -> null
                                        }
                                    }
                            )

                            // This uses the same yes/no mapping for the "is_large" option.
                            putIfNotNull(
                                "is_large",
                                receiver.getSelectedItemValue("is_large")
                                    .let { selectedValue ->
                                        when (selectedValue) {
                                            "yes" -> "true"
                                            "no" -> "false"
                                            else -> null
                                        }
                                    }
                            )
                        },
                        beachType = receiver.filterList.find { it.id == "composition" }?.optionList?.filter { selected -> selected.selected }
                            ?.map { composition -> composition.id }.orEmpty()
                    )
                }

                // Any type starting with SEA_SPORTS takes this branch and stores the five
                // intensity and period values plus the region; unlike beaches, it stores no
                // municipality.
                receiver.selectedFilter?.filterType?.startsWith("SEA_SPORTS") == true -> {

                    SelectedFilterDisplayModel(
                        filterType = receiver.selectedFilter?.filterType ?: "",
                        config = mutableMapOf<String, String>().apply {
                            putIfNotNull(
                                "waves_intensity",
                                receiver.getSelectedItemValue("waves_intensity")
                            )
                            putIfNotNull(
                                "swell_intensity",
                                receiver.getSelectedItemValue("swell_intensity")
                            )
                            putIfNotNull(
                                "wind_intensity", receiver.getSelectedItemValue(
                                    "wind_intensity"
                                )
                            )
                            putIfNotNull(
                                "gust_intensity", receiver.getSelectedItemValue(
                                    "gust_intensity"
                                )
                            )

                            putIfNotNull(
                                "waves_period", receiver.getSelectedItemValue(
                                    "waves_period"
                                )
                            )
                            putIfNotNull("regions", receiver.selectedRegion?.regionId)
                            putIfNotNull(
                                "region_name",
                                receiver.selectedRegion?.regionName
                            )
                            putIfNotNull("region_id", receiver.selectedRegion?.regionUrlized)

                        }
                    )
                }

                else -> SelectedFilterDisplayModel(filterType = receiver.selectedFilter?.filterType ?: "")
            }
            // Called last, after both the list and selectedFilter have been replaced.
            receiver.fetchTotalCount()
        }

    }
}
