/*
 * Describes one filter option; selected is a var included in equals and hashCode, so toggling it
 * changes equality.
 */
package es.zenritec.coretemp.presentation.model.filter

data class FilterItemDisplayModel(
    val id: String,
    val titleId: Int?,
    val value: String? = null,
    var selected: Boolean = false,
    val isActive: Boolean = true,
    val titleParams: List<*>? = null
)
