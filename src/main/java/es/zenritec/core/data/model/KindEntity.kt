/*
 * Gson model with type, intensity and text strings, each left null when absent.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class KindEntity(
    @SerializedName("type") val type: String?,
    @SerializedName("intensity") val intensity: String?,
    @SerializedName("text") val text: String?
)
