/*
 * Turns an integer event into a request for the region or municipality picker. It tracks the
 * access first, then sets the fragment's view model screen flow to a RegionFilter destination
 * carrying a FilterRegionBundleParam. Values other than 3 and 5 do nothing.
 */
package es.zenritec.filters.presentation.view

import es.zenritec.coretemp.presentation.model.filter.FilterRegionBundleParam
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus

internal class FilterRegionNavigator(
    private val receiver: FilterFragment
) : Function1<Int, Unit> {
    override fun invoke(it: Int) {
        when (it) {
            3 -> {
                with(receiver) {
                    trackAccessFilter("access_filter_list_region")
                    with(viewModel) {
                        // For SEA_SPORTS types the picker receives "marine" plus the lowercased
                        // text after "SEA_SPORTS_", e.g. "SEA_SPORTS_ABC" gives "marine" to "abc".
                        // A bare "SEA_SPORTS" splits into one part and sends no sport. Any other
                        // type is sent lowercased with no sport.
                        val goToScreenToSelect: Pair<String?, String?> =
                            if (selectedFilter?.filterType?.startsWith("SEA_SPORTS") == true) {
                                val splitString =
                                    selectedFilter?.filterType?.split("SEA_SPORTS_")
                                if ((splitString?.size ?: -1) > 1) {
                                    val idRegion = splitString?.getOrNull(1)?.lowercase()
                                    "marine" to idRegion
                                } else {
                                    "marine" to null
                                }
                            } else {
                                selectedFilter?.filterType?.lowercase() to null

                            }
                        // The current region id is sent as regionId, so it is null when nothing is
                        // selected yet.
                        mutableScreenFlow.value = ScreenFlowStatus.FilterFlow.RegionFilter(
                            FilterRegionBundleParam(
                                regionType = "regions",
                                filterType = goToScreenToSelect.first,
                                selectedSport = goToScreenToSelect.second,
                                regionId = selectedRegion?.regionId
                            )
                        )
                    }
                }
            }

            5 -> {
                with(receiver) {
                    trackAccessFilter("access_filter_list_city")
                    with(receiver.viewModel) {
                        // With no selected region the access is still tracked but no navigation
                        // follows; the arguments are passed by position, with the region id second
                        // and the current municipality id last.
                        selectedRegion?.let { sRegion ->
                            mutableScreenFlow.value = ScreenFlowStatus.FilterFlow.RegionFilter(
                                FilterRegionBundleParam(
                                    "municipality",
                                    sRegion.regionId,
                                    null,
                                    selectedMunicipality?.regionId
                                )
                            )
                        }

                    }
                }
            }
        }
    }
}
