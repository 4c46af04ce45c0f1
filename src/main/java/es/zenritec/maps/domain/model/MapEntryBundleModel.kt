/*
 * Map entry arguments in which every field, including the coordinates kept as strings, may be
 * null.
 */
package es.zenritec.maps.domain.model

data class MapEntryBundleModel(
    val poiId: String?,
    val latitude: String?,
    val longitude: String?,
    val layerId: String?
)
