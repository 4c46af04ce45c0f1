/*
 * Gson model of reservoir statistics. Unlike ReservoirEntity it has id, type, urlized and
 * percentage_water_stored but no poi or watershed. id is its only non-nullable property, though
 * Gson fills properties by reflection and does not enforce that.
 */
package es.zenritec.reservoir.data.model

import com.google.gson.annotations.SerializedName

data class ReservoirStatsEntity(
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("urlized") val urlized: String?,
    @SerializedName("total_capacity") val capacity: ReservoirValueEntity?,
    @SerializedName("annual_variation") val annualVariation: ReservoirValueEntity?,
    @SerializedName("ten_year_avg_variation") val avgVariation: ReservoirValueEntity?,
    @SerializedName("water_stored") val waterStorage: ReservoirValueEntity?,
    @SerializedName("percentage_water_stored") val percentage: ReservoirValueEntity?,
    @SerializedName("updated_at") val updatedAt: String?
)
