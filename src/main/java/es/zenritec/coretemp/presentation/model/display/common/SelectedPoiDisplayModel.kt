/*
 * Stores a chosen point with Gson names that match the property names. Location and geoLocation
 * may both be null, and Gson writes the Pair as its first and second fields.
 */
package es.zenritec.coretemp.presentation.model.display.common

import com.google.gson.annotations.SerializedName

data class SelectedPoiDisplayModel(
    @SerializedName("code") val code: String,
    @SerializedName("name") val name: String,
    @SerializedName("location") val location: LocationDisplayModel?,
    @SerializedName("geoLocation") val geoLocation: Pair<Double, Double>?,
)
