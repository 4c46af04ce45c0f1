/*
 * Pairs an optional icon with optional text for display.
 */
package es.zenritec.coretemp.presentation.model.customview

data class IconTextDisplayModel(val icon: IconType?, val text: String?)
