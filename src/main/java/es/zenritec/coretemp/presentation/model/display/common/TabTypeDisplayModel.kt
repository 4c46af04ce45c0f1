/*
 * Pairs each tab kind with a title string resource and an icon drawable resource.
 */
package es.zenritec.coretemp.presentation.model.display.common

import es.zenritec.coretemp.R

sealed class TabTypeDisplayModel(val titleRes: Int, val iconRes: Int) {
    /**
     * Each data object is a single instance, so a tab kind can be matched in a when branch or by
     * equality.
     */
    data object Sort : TabTypeDisplayModel(R.string.ski_list_order, R.drawable.ic_sort_general)

    data object Filter : TabTypeDisplayModel(R.string.ski_list_filters, R.drawable.ic_filters_general)

    data object Map : TabTypeDisplayModel(R.string.ski_list_map, R.drawable.ic_maps_space)

    data object List : TabTypeDisplayModel(R.string.ski_map_list, R.drawable.ic_list_space)
}
