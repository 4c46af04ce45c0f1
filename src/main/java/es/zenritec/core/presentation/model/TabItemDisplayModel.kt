/*
 * Tab state where title and selected are var, so changing them after creation also changes equals
 * and hashCode.
 */
package es.zenritec.core.presentation.model

data class TabItemDisplayModel(
    var title: String = "",
    var selected: Boolean = false,
    val titleId: Int? = null,
    val id: String = "",
    val titleParams: List<String>? = null,
    val isActive: Boolean = true,
)
