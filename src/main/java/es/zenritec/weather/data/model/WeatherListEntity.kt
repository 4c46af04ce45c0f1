/*
 * Gson model whose single private field reads the weatherItems string array.
 */
package es.zenritec.weather.data.model

import com.google.gson.annotations.SerializedName

data class WeatherListEntity(
    @SerializedName("weatherItems") private val weatherItems: List<String>
)
