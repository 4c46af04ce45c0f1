/*
 * Gson fills the five nested objects from matching JSON keys, and any absent key leaves its field
 * null.
 */
package es.zenritec.home.model

import com.google.gson.annotations.SerializedName

data class FormattedData(
    @SerializedName("km") val km: Km?,
    @SerializedName("lifts") val lifts: Lifts?,
    @SerializedName("pistes") val pistes: Pistes?,
    @SerializedName("snow") val snow: Snow?,
    @SerializedName("thickness") val thickness: Thickness?
)
