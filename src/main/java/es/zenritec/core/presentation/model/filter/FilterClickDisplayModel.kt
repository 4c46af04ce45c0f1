/*
 * Carries one filter click: positions default to zero, id and text to null.
 */
package es.zenritec.core.presentation.model.filter

data class FilterClickDisplayModel(
    val position: Int = 0,
    val optionPosition: Int = 0,
    val filterId: String? = null,
    val optionText: String? = null,
)
