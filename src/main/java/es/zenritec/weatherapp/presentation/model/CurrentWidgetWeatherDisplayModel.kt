/*
 * Current widget weather as preformatted strings, top and bottom Int colors and an optional wind
 * direction, mapped to JSON by Gson.
 */
package es.zenritec.weatherapp.presentation.model

import com.google.gson.annotations.SerializedName

import es.zenritec.coretemp.presentation.model.customview.WindDirection

data class CurrentWidgetWeatherDisplayModel constructor(
    @SerializedName("poiName")
    val poiName: String,
    @SerializedName("temperature")
    val temperature: String,
    @SerializedName("feelsLike")
    val feelsLike: String?,
    @SerializedName("feelsLikeTitle")
    val feelsLikeTitle: String?,
    @SerializedName("maxTemperature")
    val maxTemperature: String,
    @SerializedName("minTemperature")
    val minTemperature: String,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("rainProb")
    val rainProb: String,
    @SerializedName("precipitation")
    val precipitation: String?,
    @SerializedName("wind")
    val wind: String,
    @SerializedName("windUnits")
    val windUnits: String?,
    @SerializedName("windIcon")
    val windIcon: WindDirection?,
    @SerializedName("topColor")
    val topColor: Int,
    @SerializedName("bottomColor")
    val bottomColor: Int,
    @SerializedName("countryId")
    val countryId: String
)
