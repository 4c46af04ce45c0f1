/*
 * Holds the sun section of a Gson-parsed JSON payload; every field is nullable, so a missing key
 * leaves null instead of failing.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * Times, zenith and daylight duration stay raw strings, with no parsing or unit conversion here.
 */
data class SunEntity(
    @SerializedName("sunrise")
    val sunrise: SunRangeEntity?,
    @SerializedName("zenith")
    val zenith: String?,
    @SerializedName("daylight_duration")
    val dayLightDuration: String?,
    @SerializedName("max_uv")
    val maxUV: SunMaxUVEntity?,
    @SerializedName("sunset")
    val sunset: SunRangeEntity?,
    @SerializedName("permanent_day")
    val permanentDay: Boolean?,
    @SerializedName("permanent_night")
    val permanentNight: Boolean?
)
