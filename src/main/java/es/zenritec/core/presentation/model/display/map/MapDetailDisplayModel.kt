/*
 * Immutable pair of a time value and an image URL, with generated equality.
 */
package es.zenritec.core.presentation.model.display.map

data class MapDetailDisplayModel(val time: Long, val imageUrl: String)
