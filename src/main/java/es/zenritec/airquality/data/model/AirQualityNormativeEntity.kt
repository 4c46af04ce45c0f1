package es.zenritec.airquality.data.model

import com.google.gson.annotations.SerializedName

/**
 * Representation of the data model in the domain of the data layer.
 */
data class AirQualityNormativeEntity(
    @SerializedName("aqi")
    val aqi: AirQualitySummaryEntity,
    @SerializedName("pollutants")
    val pollutants: List<AirQualityDailyPollutantsEntity>,
    @SerializedName("advices")
    val advices: AirQualityAdvicesEntity?,
)
