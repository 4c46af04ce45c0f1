/*
 * A region entry in the filter list, with a mutable selection flag.
 */
package es.zenritec.core.presentation.model.filter

data class FilterRegionDisplayModel constructor(
    val regionId: String,
    val regionName: String,
    val regionUrlized: String,
    var isSelected: Boolean = false
)
