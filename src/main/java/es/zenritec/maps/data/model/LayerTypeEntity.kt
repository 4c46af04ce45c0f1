/*
 * Gson-mapped layer type that groups an icon, its layers, an optional legend and particle sources,
 * with a selected flag taken straight from JSON.
 */
package es.zenritec.maps.data.model

import com.google.gson.annotations.SerializedName
import es.zenritec.core.data.model.IconEntity

/**
 * Only legend is nullable, so JSON may leave it out.
 */
data class LayerTypeEntity(
    @SerializedName("id") val id: String,
    @SerializedName("label") val label: String,
    @SerializedName("selected") val selected: Boolean,
    @SerializedName("icon") val icon: IconEntity,
    @SerializedName("layers") val layers: List<LayerEntity>,
    @SerializedName("legend") val legend: List<LegendEntity>?,
    @SerializedName("particles") val particles: List<ParticlesEntity>
)
