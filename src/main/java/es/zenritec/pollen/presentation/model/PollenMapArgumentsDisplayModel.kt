/*
 * Carries an optional POI id and an optional zoom as map arguments.
 */
package es.zenritec.pollen.presentation.model

data class PollenMapArgumentsDisplayModel(
    val poiId: String?,
    val zoom: Int?
)
