/*
 * Gson-mapped layer description, which LayerResponseData nests under its layer key.
 */
package es.zenritec.coretemp.presentation.model.display.map

import com.google.gson.annotations.SerializedName

data class LayerInfoData(
    @SerializedName("id") val id: String,
    @SerializedName("opacity") val opacity: Float,
    @SerializedName("url") val url: String
)
