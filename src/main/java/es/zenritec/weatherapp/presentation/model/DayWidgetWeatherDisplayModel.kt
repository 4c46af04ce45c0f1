/*
 * One day's widget forecast as preformatted strings, with an optional wind direction and optional
 * sunrise and sunset times, mapped to JSON by Gson.
 */
package es.zenritec.weatherapp.presentation.model

import com.google.gson.annotations.SerializedName

import es.zenritec.coretemp.presentation.model.customview.WindDirection

/**
 * Key names equal property names; only windIcon, sunriseTime and sunsetTime are nullable.
 */
data class DayWidgetWeatherDisplayModel constructor(
    @SerializedName("dayTime")
    val dayTime: String,
    @SerializedName("maxTemperature")
    val maxTemperature: String,
    @SerializedName("minTemperature")
    val minTemperature: String,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("wind")
    val wind: String,
    @SerializedName("windIcon")
    val windIcon: WindDirection?,
    @SerializedName("precipitation")
    val precipitation: String,
    @SerializedName("sunriseTime")
    val sunriseTime: String?,
    @SerializedName("sunsetTime")
    val sunsetTime: String?
)
