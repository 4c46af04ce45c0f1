/*
 * Describes the piste counts of a ski station, read from JSON by Gson under the snake_case key
 * named in each annotation.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * Total and numOpen are Floats, and each colour group may be null.
 */
data class SkiPistesEntity(
    @SerializedName("total")
    val total: Float,
    @SerializedName("num_open")
    val numOpen: Float,
    @SerializedName("green")
    val green: SkiDataEntity?,
    @SerializedName("blue")
    val blue: SkiDataEntity?,
    @SerializedName("red")
    val red: SkiDataEntity?,
    @SerializedName("black")
    val black: SkiDataEntity?,
    @SerializedName("special")
    val special: SkiDataEntity?
)
