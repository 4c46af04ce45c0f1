package es.zenritec.airquality.data.model

import com.google.gson.annotations.SerializedName
import es.zenritec.core.data.model.IconEntity

/**
 * Representation of the data model in the domain of the data layer.
 */
data class AirQualityAdviceEntity(
    @SerializedName("type")
    val type: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("icons")
    val icons: List<IconEntity>?,
)
