/*
 * Holds one corner of the bounds, with latitude and longitude kept as strings, not numbers.
 */
package es.zenritec.coretemp.presentation.model.display.map

import com.google.gson.annotations.SerializedName

data class ViewerBoundsCoordinates(
    @SerializedName("latitude") val latitude: String,
    @SerializedName("longitude") val longitude: String
)
