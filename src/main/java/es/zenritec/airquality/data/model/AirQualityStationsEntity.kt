/*
 * Gson-mapped station summary with its AQI, level, timestamp, is_main flag and optional pollutant
 * readings.
 */
package es.zenritec.airquality.data.model

import com.google.gson.annotations.SerializedName
import es.zenritec.core.data.model.TimeStampEntity

data class AirQualityStationsEntity(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("aqi") val aqi: String?,
    @SerializedName("aqi_level") val level: String?,
    @SerializedName("timestamp") val timestamp: TimeStampEntity,
    @SerializedName("is_main") val isMain: Boolean,
    @SerializedName("pollutants") val pollutants: List<AirQualityPollutantsEntity>?
)
