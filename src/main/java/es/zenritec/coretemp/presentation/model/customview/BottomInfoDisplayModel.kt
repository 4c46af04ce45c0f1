/*
 * Holds a title, an optional button, and a flag for placing that button below.
 */
package es.zenritec.coretemp.presentation.model.customview

data class BottomInfoDisplayModel(
    val title: String,
    val action: DefaultButtonDisplayModel?,
    val isActionBelow: Boolean,
)
