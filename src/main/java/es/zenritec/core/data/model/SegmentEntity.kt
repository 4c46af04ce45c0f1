/*
 * Holds one forecast segment as Gson reads it, with the same JSON keys and wrapper types as the
 * hourly entry, minus feels_like and uv.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * Here timestamp, temperature and precipitation are non-nullable.
 */
data class SegmentEntity (
    @SerializedName("timestamp") val timestamp: TimeStampEntity,
    @SerializedName("icon") val icon: List<IconEntity>?,
    @SerializedName("temperature") val temperature: TemperatureEntity,
    @SerializedName("wind") val wind: WindEntity?,
    @SerializedName("humidity") val humidity: PercentEntity?,
    @SerializedName("pressure") val pressure: PressureEntity?,
    @SerializedName("cloudiness") val cloudiness: PercentEntity?,
    @SerializedName("precipitation") val precipitation: PrecipitationEntity
)
