/*
 * Holds one time segment as Gson reads it; unlike the other entities, humidity, pressure, cloud
 * cover, thunder potential and feelsLike are bare numbers rather than wrapper objects.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * Keys are renamed: relativeHumidity fills humidity and potentialForThunder fills thunderstorm;
 * time, rain and snow are non-nullable.
 */
data class SegmentDiadEntity(
    @SerializedName("time") val time: TimeStampDIADEntity,
    @SerializedName("weatherCode") val weatherCode: WeatherCodeEntity?,
    @SerializedName("temperature") val temperature: TemperatureDIADEntity?,
    @SerializedName("wind") val wind: WindDIADEntity?,
    @SerializedName("relativeHumidity") val humidity: Int?,
    @SerializedName("pressure") val pressure: Float?,
    @SerializedName("cloudCover") val cloudCover: Int?,
    @SerializedName("rain") val rain: PrecipitationDIADEntity,
    @SerializedName("snow") val snow: PrecipitationDIADEntity,
    @SerializedName("potentialForThunder") val thunderstorm: Int?,
    @SerializedName("feelsLike") val feelsLike: Int?,
    @SerializedName("pop") val pop: Int?
)
