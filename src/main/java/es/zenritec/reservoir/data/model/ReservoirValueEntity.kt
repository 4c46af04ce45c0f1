/*
 * Gson model of a measured amount: a numeric value with its unit, both nullable.
 */
package es.zenritec.reservoir.data.model

import com.google.gson.annotations.SerializedName

data class ReservoirValueEntity(
    @SerializedName("value") val value: Float?,
    @SerializedName("unit") val unit: String?
)
