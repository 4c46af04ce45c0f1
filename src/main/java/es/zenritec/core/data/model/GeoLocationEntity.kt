/*
 * Gson model of a geographic position and its time zone.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * Latitude and longitude are kept as strings, so callers must parse them before doing any
 * arithmetic.
 */
data class GeoLocationEntity(
    @SerializedName("latitude")
    val latitude: String,
    @SerializedName("longitude")
    val longitude: String,
    @SerializedName("timezone")
    val timeZone: String
)
