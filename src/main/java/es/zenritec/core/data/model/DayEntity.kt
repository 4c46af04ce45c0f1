/*
 * Holds one day of forecast data read by Gson, which fills each property from the JSON key named
 * in its @SerializedName, so beach_weather lands in beach and temperature_max in temperatureMax.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * A plain class rather than a data class, and only timestamp is non-nullable; every other field is
 * optional.
 */
class DayEntity(
    @SerializedName("beach_weather") val beach: BeachCurrentEntity?,
    @SerializedName("cloudiness") val cloudiness: PercentEntity?,
    @SerializedName("icon") val icon: List<IconEntity>?,
    @SerializedName("moon") val moon: MoonEntity?,
    @SerializedName("precipitation") val precipitation: PrecipitationEntity?,
    @SerializedName("pressure") val pressure: PressureEntity?,
    @SerializedName("sun") val sun: SunEntity?,
    @SerializedName("temperature_max") val temperatureMax: TemperatureEntity?,
    @SerializedName("temperature_min") val temperatureMin: TemperatureEntity?,
    @SerializedName("timestamp") val timestamp: TimeStampEntity,
    @SerializedName("wind") val wind: WindEntity?

)
