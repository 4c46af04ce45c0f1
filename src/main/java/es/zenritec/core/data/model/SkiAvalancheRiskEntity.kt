/*
 * Avalanche risk pair made of a required Int level and its text.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class SkiAvalancheRiskEntity(
    @SerializedName("level") val level: Int,
    @SerializedName("text") val text: String,
)
