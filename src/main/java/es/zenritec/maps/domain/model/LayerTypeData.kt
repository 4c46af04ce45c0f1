/*
 * Gson-mapped layer type with a label, an icon and a selected flag, bundling its layers, legends
 * and particle sets, each read as a list from the same-named JSON key.
 */
package es.zenritec.maps.domain.model

import com.google.gson.annotations.SerializedName
import es.zenritec.core.domain.model.IconData

data class LayerTypeData(
    @SerializedName("id") val id: String,
    @SerializedName("label") val label: String,
    @SerializedName("selected") val selected : Boolean,
    @SerializedName("icon") val icon: IconData,
    @SerializedName("layers") val layers: List<LayerData>,
    @SerializedName("legend") val legend: List<LegendData>,
    @SerializedName("particles") val particles: List<ParticlesData>

)
