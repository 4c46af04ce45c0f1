/*
 * Pairs a title with an open flag; the Activities and Sectors info boxes hold lists of these.
 */
package es.zenritec.ski.presentation.model

data class SkiExtraInfoDisplayModel constructor(
    val title: String,
    val isOpen: Boolean
)
