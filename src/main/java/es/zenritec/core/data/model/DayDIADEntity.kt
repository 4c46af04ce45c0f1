/*
 * Gson model for one day of a long-term forecast.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * The date stays as the raw "timeLocal" string and is not parsed here. The "sky" key feeds
 * cloudCover. Some values are nested entities, while feelsLike, pressure and the percentages are
 * plain numbers. Every field except time is nullable.
 */
data class DayDIADEntity(
    @SerializedName("timeLocal")
    val time: String,
    @SerializedName("weatherCode")
    val weatherCode: WeatherCodeEntity?,
    @SerializedName("temperatureMax")
    val maxTemperature: TemperatureDIADEntity?,
    @SerializedName("temperatureMin")
    val minTemperature: TemperatureDIADEntity?,
    @SerializedName("feelsLike")
    val feelsLike: Int?,
    @SerializedName("wind")
    val wind: WindDIADEntity?,
    @SerializedName("pressure")
    val pressure: Float?,
    @SerializedName("sky")
    val cloudCover: Int?,
    @SerializedName("pop")
    val pop: Int?,
    @SerializedName("rain")
    val rain: PrecipitationDIADEntity?,
    @SerializedName("snow")
    val snow: PrecipitationDIADEntity?,
    @SerializedName("relativeHumidity")
    val relativeHumidity: Int?,
    @SerializedName("sunhours")
    val sunHours: Int?,
)
