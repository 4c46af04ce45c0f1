/*
 * Gson model of one reservoir in a JSON response. SerializedName maps snake_case keys such as
 * total_capacity and ten_year_avg_variation onto the properties, and every property is nullable,
 * so a missing key leaves null.
 */
package es.zenritec.reservoir.data.model

import com.google.gson.annotations.SerializedName
import es.zenritec.core.data.model.PoiEntity

data class ReservoirEntity(
    @SerializedName("name") val name: String?,
    @SerializedName("poi") val poiEntity: PoiEntity?,
    @SerializedName("total_capacity") val capacity: ReservoirValueEntity?,
    @SerializedName("annual_variation") val annualVariation: ReservoirValueEntity?,
    @SerializedName("ten_year_avg_variation") val avgVariation: ReservoirValueEntity?,
    @SerializedName("water_stored") val waterStorage: ReservoirValueEntity?,
    @SerializedName("watershed") val watershed: WatershedEntity?,
    @SerializedName("is_electric") val isElectric: Boolean?,
    @SerializedName("updated_at") val updatedAt: String?
)
