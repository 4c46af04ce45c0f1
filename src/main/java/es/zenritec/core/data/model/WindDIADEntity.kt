/*
 * Holds wind for a forecast segment, with direction as text and speed and gust as nullable
 * integers.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class WindDIADEntity(
    @SerializedName("direction")
    val direction: String?,
    @SerializedName("speed")
    val speed: Int?,
    @SerializedName("gust")
    val gust: Int?
)
