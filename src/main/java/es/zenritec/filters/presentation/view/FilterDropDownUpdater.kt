/*
 * Handles an integer event by clearing location choices held in FilterViewModel. It finds the
 * first DropDownDisplayModel in filterList and rebuilds it. It applies the change the event value
 * selects and writes the item back. It then publishes a copy of the list to mutableUiState, stores
 * the edited config on selectedFilter and calls fetchTotalCount. If the list has no dropdown item,
 * nothing happens.
 */
package es.zenritec.filters.presentation.view

import es.zenritec.coretemp.presentation.model.display.common.FilterTypeDisplayModel
import es.zenritec.filters.presentation.viewmodel.FilterViewModel
import kotlinx.coroutines.flow.update

internal class FilterDropDownUpdater(
    private val receiver: FilterViewModel
) : Function1<Int, Unit> {
    override fun invoke(it: Int) {
        // This is a mutable copy of the current config, or null when no filter is selected; the
        // removals and resetMunicipality act on this copy, which later replaces selectedFilter's
        // config.
        val currentConfig = receiver.selectedFilter?.config?.toMutableMap()
        val dropDownIndex = receiver.filterList.indexOfFirst { item ->
            item is FilterTypeDisplayModel.DropDownDisplayModel
        }

        if (dropDownIndex != -1) {
            val filterItem =
                receiver.filterList[dropDownIndex] as FilterTypeDisplayModel.DropDownDisplayModel
            // A new instance is built instead of editing filterItem, so the list slot and the
            // published state get a distinct object.
            val updatedFilterItem = FilterTypeDisplayModel.DropDownDisplayModel(
                id = filterItem.id,
                title = filterItem.title,
                hasMunicipality = filterItem.hasMunicipality,
                province = filterItem.province,
                municipality = filterItem.municipality
            )
            // Value 3 clears the province and region, drops the three region keys and then resets
            // the municipality too; value 5 only resets the municipality; any other value changes
            // nothing here but still republishes and refetches.
            when (it) {
                3 -> {
                    updatedFilterItem.province = null
                    receiver.selectedRegion = null
                    receiver.regionSelected = true
                    currentConfig?.apply {
                        this.remove("regions")
                        this.remove("region_name")
                        this.remove("region_id")
                    }
                    receiver.resetMunicipality(
                        currentConfig,
                        updatedFilterItem
                    )
                }

                5 -> {
                    receiver.resetMunicipality(
                        currentConfig,
                        updatedFilterItem
                    )
                }
            }
            receiver.filterList[dropDownIndex] = updatedFilterItem
            receiver.mutableUiState.update { currentState ->
                currentState.copy(filterListData = receiver.filterList.toList())
            }
            receiver.selectedFilter = receiver.selectedFilter?.copy(config = currentConfig)
            receiver.fetchTotalCount()
        }

    }

}
