package es.zenritec.coretemp.presentation.model.filter

import es.zenritec.core.presentation.model.IconTypeDisplayModel

/**
 * layers and particles are mutable ArrayLists, unlike legend; selected is a var counted in equals.
 */
data class LayerInfoDisplayModel(
    val id: String,
    val label: String,
    var selected: Boolean,
    val icon: IconTypeDisplayModel.IconUrl,
    val layers: ArrayList<MapLayerDisplayModel>,
    val legend: List<LegendDisplayModel>,
    val particles: ArrayList<ParticlesDisplayModel>
)
