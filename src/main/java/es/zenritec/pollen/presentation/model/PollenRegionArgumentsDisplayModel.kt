/*
 * Carries the region id, latitude, longitude and date, all as nullable strings.
 */
package es.zenritec.pollen.presentation.model

data class PollenRegionArgumentsDisplayModel(
    val regionId: String?,
    val latitude: String?,
    val longitude: String?,
    val date: String?
)
