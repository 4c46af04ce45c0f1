/*
 * Gson model for a watershed's name and total capacity, both nullable.
 */
package es.zenritec.reservoir.data.model

import com.google.gson.annotations.SerializedName

data class WatershedEntity(
    @SerializedName("name")
    val name: String?,
    @SerializedName("total_capacity")
    val capacity: ReservoirValueEntity?
)
