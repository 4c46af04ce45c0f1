/*
 * Gson reads a nullable pressure from the JSON key "hPa".
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class PressureEntity(
    @SerializedName("hPa") val pressure: Float?,
)
