/*
 * Holds a bottom info title, an optional action button and a placement flag.
 */
package es.zenritec.core.presentation.model.customview

data class BottomInfoDisplayModel(
    val title: String,
    val action: DefaultButtonDisplayModel?,
    val isActionBelow: Boolean,
)
