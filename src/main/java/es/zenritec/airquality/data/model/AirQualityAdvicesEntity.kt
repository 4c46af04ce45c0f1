package es.zenritec.airquality.data.model

import com.google.gson.annotations.SerializedName

/**
 * Representation of the data model in the domain of the data layer.
 */
data class AirQualityAdvicesEntity(
    @SerializedName("items")
    val adviceItems: List<AirQualityAdviceEntity>?,
)
