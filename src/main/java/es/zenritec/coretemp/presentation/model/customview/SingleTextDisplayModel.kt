/*
 * Display model that carries a single title string.
 */
package es.zenritec.coretemp.presentation.model.customview

data class SingleTextDisplayModel(
    val title: String
)
