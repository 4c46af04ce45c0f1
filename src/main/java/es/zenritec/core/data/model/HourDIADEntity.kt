/*
 * Gson model for one hourly forecast period, mapping JSON keys to Kotlin fields; note that the
 * "relativeHumidity" key fills the humidity property.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only time is declared non-null; every other field is nullable, so a key that is absent or null
 * in the JSON leaves it null. Rain and snow share PrecipitationDIADEntity and differ only by key.
 */
data class HourDIADEntity(
    @SerializedName("time") val time: TimeStampDIADEntity,
    @SerializedName("weatherCode") val weatherCode: WeatherCodeEntity?,
    @SerializedName("temperature") val temperature: TemperatureDIADEntity?,
    @SerializedName("feelsLike") val feelsLike: Int?,
    @SerializedName("dewPoint") val dewPoint: Int?,
    @SerializedName("wind") val wind: WindDIADEntity?,
    @SerializedName("relativeHumidity") val humidity: Int?,
    @SerializedName("pressure") val pressure: Float?,
    @SerializedName("cloudCover") val cloudCover: Int?,
    @SerializedName("pop") val pop: Int?,
    @SerializedName("rain") val rain: PrecipitationDIADEntity?,
    @SerializedName("snow") val snow: PrecipitationDIADEntity?
)
