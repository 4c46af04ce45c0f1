/*
 * Describes one pollutant reading that Gson builds from JSON, each snake_case key bound to a
 * read-only camelCase property by SerializedName.
 */
package es.zenritec.home.model

import com.google.gson.annotations.SerializedName

/**
 * The measured and updated moments each come as an Int plus two timezone strings; the class stores
 * them exactly as parsed and converts nothing, and any absent key becomes null.
 */
data class Pollutant(
    @SerializedName("aqi")
    val aqi: Int?,
    @SerializedName("concentration")
    val concentration: Float?,
    @SerializedName("level")
    val level: String?,
    @SerializedName("measured_at")
    val measuredAt: Int?,
    @SerializedName("measured_GMTtz")
    val measuredGMTtz: String?,
    @SerializedName("measured_tz")
    val measuredTz: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("units")
    val units: String?,
    @SerializedName("updated_at")
    val updatedAt: Int?,
    @SerializedName("updated_GMTtz")
    val updatedGMTtz: String?,
    @SerializedName("updated_tz")
    val updatedTz: String?
)
