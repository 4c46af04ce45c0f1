/*
 * Holds a total and an open count, read from "num_open", both as Floats.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class SkiDataEntity(
    @SerializedName("total") val total: Float,
    @SerializedName("num_open") val numOpen: Float,
)
