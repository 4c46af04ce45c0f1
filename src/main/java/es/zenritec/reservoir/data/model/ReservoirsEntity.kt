/*
 * Gson wrapper for a JSON object whose reservoirs array holds ReservoirEntity items.
 */
package es.zenritec.reservoir.data.model

import com.google.gson.annotations.SerializedName

data class ReservoirsEntity(
    @SerializedName("reservoirs") val reservoirs: List<ReservoirEntity>
)
