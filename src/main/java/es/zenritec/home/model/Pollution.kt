/*
 * Holds an air-quality reading parsed by Gson. Only aqi is non-nullable, and the other three
 * fields may be null.
 */
package es.zenritec.home.model

import com.google.gson.annotations.SerializedName

data class Pollution(
    @SerializedName("aqi")
    val aqi: Int,
    @SerializedName("level")
    val level: String?,
    @SerializedName("pollutants")
    val pollutants: List<Pollutant>?,
    @SerializedName("station_name")
    val stationName: String?
)
