/*
 * Bundles the meteogram arguments as nullable strings, so any of them may be absent.
 */
package es.zenritec.weather.presentation.model

data class MeteogramArgumentsDisplayModel(
    val poiId: String?,
    val latitude: String?,
    val longitude: String?,
    val heightId: String?,
    val name: String?
)
