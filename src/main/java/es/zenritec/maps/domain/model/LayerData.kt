/*
 * Gson-mapped layer entry holding an id, a URL and an opacity under same-named JSON keys.
 */
package es.zenritec.maps.domain.model

import com.google.gson.annotations.SerializedName

data class LayerData(
    @SerializedName("id") val id: String,
    @SerializedName("url") val url: String,
    @SerializedName("opacity") val opacity: Float
)
