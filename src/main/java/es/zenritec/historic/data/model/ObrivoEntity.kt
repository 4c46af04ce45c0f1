/*
 * Gson model of one month in the historic response. Temperatures arrive as strings and are parsed
 * later; only monthIndex and monthDays are declared non-null.
 */
package es.zenritec.historic.data.model

import com.google.gson.annotations.SerializedName

data class ObrivoEntity(
    @SerializedName("monthIndex") val monthIndex: Int,
    @SerializedName("monthDays") val monthDays: Int,
    @SerializedName("daysOfPrecip") val daysOfPrecip: Int?,
    @SerializedName("rain") val rain: Int?,
    @SerializedName("temp") val temperature: String?,
    @SerializedName("tempMax") val temperatureMax: String?,
    @SerializedName("tempMin") val temperatureMin: String?,
    @SerializedName("windSpeed") val windSpeed: Int?
)
