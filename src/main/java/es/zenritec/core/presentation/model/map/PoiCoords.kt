/*
 * Latitude and longitude of a point, both kept as strings, not numbers.
 */
package es.zenritec.core.presentation.model.map

import com.google.gson.annotations.SerializedName

data class PoiCoords(
    @SerializedName("latitude") val latitude: String,
    @SerializedName("longitude") val longitude: String
)
