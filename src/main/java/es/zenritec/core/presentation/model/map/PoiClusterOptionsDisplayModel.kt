/*
 * Clustering settings for map markers, off with an empty style string by default.
 */
package es.zenritec.core.presentation.model.map

import com.google.gson.annotations.SerializedName

data class PoiClusterOptionsDisplayModel(
    @SerializedName("enabled") val enabled: Boolean = false,
    @SerializedName("style") val style: String = ""
)
