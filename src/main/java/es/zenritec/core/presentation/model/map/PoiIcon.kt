/*
 * Marker icon image address plus its size, which defaults to 20 by 20.
 */
package es.zenritec.core.presentation.model.map

import com.google.gson.annotations.SerializedName

data class PoiIcon(
    @SerializedName("url") val url: String,
    @SerializedName("size") val size: IconSize = IconSize()
)
