package es.zenritec.airquality.data.model

import com.google.gson.annotations.SerializedName
import es.zenritec.core.data.model.TimeStampEntity

/**
 * Representation of the data model in the domain of the data layer.
 */
data class AirQualityDailyEntity(
    @SerializedName("timestamp")
    val timestamp: TimeStampEntity,
    @SerializedName("european_normative")
    val european: AirQualityNormativeEntity?,
    @SerializedName("epa_normative")
    val epa: AirQualityNormativeEntity?,
)
