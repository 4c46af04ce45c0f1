/*
 * Holds a map string and three urlized strings as one value.
 */
package es.zenritec.ski.presentation.model

data class SkiInfoDisplayModel constructor(
    val map: String,
    val poiUrlized: String,
    val municipalityUrlized: String,
    val regionUrlized: String
)
