/*
 * Gson-mapped reading of one pollutant, with its concentration and units both kept as strings.
 */
package es.zenritec.airquality.data.model

import com.google.gson.annotations.SerializedName
import es.zenritec.core.data.model.TimeStampEntity

data class AirQualityPollutantsEntity(
    @SerializedName("name") val name: String,
    @SerializedName("timestamp") val timestamp: TimeStampEntity,
    @SerializedName("units") val units: String,
    @SerializedName("aqi_level") val level: String?,
    @SerializedName("concentration") val concentration: String,
    @SerializedName("aqi") val aqi: String?
)
