/*
 * Pairs an optional icon kind with optional text; either may be null.
 */
package es.zenritec.core.presentation.model.customview

data class IconTextDisplayModel(
    val icon: IconType?,
    val text: String?
)
