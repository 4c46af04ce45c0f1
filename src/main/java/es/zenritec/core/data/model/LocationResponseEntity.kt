/*
 * Gson model of a coordinate pair, with latitude and longitude kept as strings rather than
 * numbers.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class LocationResponseEntity(
    @SerializedName("latitude") val latitude: String,
    @SerializedName("longitude") val longitude: String
)
