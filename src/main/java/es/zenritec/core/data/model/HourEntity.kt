/*
 * Holds one hourly forecast entry as Gson reads it, mapping each @SerializedName JSON key to its
 * property, so feels_like fills feelsLike.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * As a data class it gets value-based equals, hashCode and copy; only timestamp is non-nullable.
 */
data class HourEntity(
    @SerializedName("timestamp") val timestamp: TimeStampEntity,
    @SerializedName("icon") val icon: List<IconEntity>?,
    @SerializedName("temperature") val temperature: TemperatureEntity?,
    @SerializedName("feels_like") val feelsLike: TemperatureEntity?,
    @SerializedName("wind") val wind: WindEntity?,
    @SerializedName("humidity") val humidity: PercentEntity?,
    @SerializedName("pressure") val pressure: PressureEntity?,
    @SerializedName("cloudiness") val cloudiness: PercentEntity?,
    @SerializedName("precipitation") val precipitation: PrecipitationEntity?,
    @SerializedName("uv") val uv: UvEntity?

)
