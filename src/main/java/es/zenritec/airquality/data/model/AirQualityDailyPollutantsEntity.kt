package es.zenritec.airquality.data.model

import com.google.gson.annotations.SerializedName

/**
 * Representation of the data model in the domain of the data layer.
 */
data class AirQualityDailyPollutantsEntity(
    @SerializedName("name")
    val name: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("measurement")
    val measurement: Float?,
    @SerializedName("measurement_units")
    val units: String?,
    @SerializedName("aqi")
    val aqi: AirQualitySummaryEntity?,
)
