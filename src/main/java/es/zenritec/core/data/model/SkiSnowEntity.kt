/*
 * Snow report read from JSON that pairs a snow type and its type text with a SnowThickness range.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class SkiSnowEntity(
    @SerializedName("type")
    val type: String,
    @SerializedName("type_text")
    val typeText: String,
    @SerializedName("thickness")
    val thickness: SnowThickness
)
