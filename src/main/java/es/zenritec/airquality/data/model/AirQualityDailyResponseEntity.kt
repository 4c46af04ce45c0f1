package es.zenritec.airquality.data.model

import com.google.gson.annotations.SerializedName
import es.zenritec.core.data.model.TextResponseEntity

/**
 * Representation of the data model in the domain of the data layer.
 */
data class AirQualityDailyResponseEntity(
    @SerializedName("forecast")
    val forecast: List<AirQualityDailyEntity>,
    @SerializedName("source")
    val source: TextResponseEntity?,
)
