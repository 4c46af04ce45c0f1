/*
 * Data class wrapping one title string, with generated equality and copy.
 */
package es.zenritec.core.presentation.model.customview

data class SingleTextDisplayModel(
    val title: String
)
