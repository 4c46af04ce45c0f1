/*
 * Pairs each tab type with a string resource for its title and a drawable resource for its icon.
 * There are four singletons, and they are compared by identity.
 */
package es.zenritec.core.presentation.model.display.common

sealed class TabTypeDisplayModel(val titleRes: Int, val iconRes: Int) {

    object Sort: TabTypeDisplayModel(R.string.key_sort_title, R.drawable.elt_ic_sort_filled)
    object Filter: TabTypeDisplayModel(R.string.key_filter_title, R.drawable.elt_ic_filter_svg)
    object Map: TabTypeDisplayModel(R.string.key_map_title, R.drawable.elt_ic_map_svg)
    object List: TabTypeDisplayModel(R.string.key_list_title, R.drawable.elt_ic_list_svg)

}
