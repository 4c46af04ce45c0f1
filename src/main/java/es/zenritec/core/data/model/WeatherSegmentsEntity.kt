/*
 * Describes one forecast time segment as Gson reads it, nesting objects for time, weather code,
 * temperature, wind and precipitation.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only time, rain and snow are declared non-null and all other fields are nullable;
 * relativeHumidity is read into humidity, and pressure is the only Float.
 */
data class WeatherSegmentsEntity(

    @SerializedName("time")
    val time:TimeStampDIADEntity,
    @SerializedName("weatherCode")
    val weatherCode: WeatherCodeEntity?,
    @SerializedName("temperature")
    val temperature: TemperatureDIADEntity?,
    @SerializedName("wind")
    val wind: WindDIADEntity?,
    @SerializedName("relativeHumidity")
    val humidity: Int?,
    @SerializedName("pressure")
    val pressure: Float?,
    @SerializedName("cloudCover")
    val cloudCover: Int?,
    @SerializedName("rain")
    val rain: PrecipitationDIADEntity,
    @SerializedName("snow")
    val snow: PrecipitationDIADEntity,
    @SerializedName("feelsLike")
    val feelsLike: Int?,
    @SerializedName("pop")
    val pop: Int?
)
