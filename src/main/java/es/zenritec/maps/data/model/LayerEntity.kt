/*
 * Gson-mapped layer with its id, source url and opacity, read from JSON.
 */
package es.zenritec.maps.data.model

import com.google.gson.annotations.SerializedName

data class LayerEntity(
    @SerializedName("id") val id: String,
    @SerializedName("url") val url: String,
    @SerializedName("opacity") val opacity: Float
)
