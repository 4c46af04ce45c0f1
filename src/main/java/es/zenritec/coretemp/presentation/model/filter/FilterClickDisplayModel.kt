/*
 * Records a filter tap as a row position, an option position, and optional id and text.
 */
package es.zenritec.coretemp.presentation.model.filter

data class FilterClickDisplayModel(
    val position: Int,
    val optionPosition: Int,
    val filterId: String?,
    val optionText: String?,
)
