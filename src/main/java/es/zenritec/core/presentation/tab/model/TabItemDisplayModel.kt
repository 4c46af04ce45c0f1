/*
 * Model for one tab; title and selected are vars because the adapter and TabLayout rewrite them in
 * place.
 */
package es.zenritec.core.presentation.tab.model

data class TabItemDisplayModel(
    var title: String = "",
    var selected: Boolean = false,
    val titleId: Int? = null,
    val id: String = "",
    val titleParams: List<Any>? = null,
    val isActive: Boolean = true
)
