/*
 * Describes one selectable region; isSelected is a var counted in equals, so toggling it changes
 * equality.
 */
package es.zenritec.coretemp.presentation.model.filter

data class FilterRegionDisplayModel(
    val regionId: String,
    val regionName: String,
    val regionUrlized: String,
    var isSelected: Boolean = false
)
