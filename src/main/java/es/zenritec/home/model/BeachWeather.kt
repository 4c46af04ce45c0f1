/*
 * Holds one beach forecast read by Gson, mapping each snake_case JSON key to a field; only points
 * and waterTemp are non-nullable.
 */
package es.zenritec.home.model

import com.google.gson.annotations.SerializedName

data class BeachWeather(
    @SerializedName("date")
    val date: String?,
    @SerializedName("feels_like")
    val feelsLike: String?,
    @SerializedName("points")
    val points: List<Point>,
    @SerializedName("temp")
    val temp: String?,
    @SerializedName("uv")
    val uv: String?,
    @SerializedName("water_temp")
    val waterTemp: String
)
