package es.zenritec.coretemp.presentation.model.filter

import es.zenritec.core.presentation.model.IconTypeDisplayModel
import es.zenritec.coretemp.presentation.model.customview.LayerDisplayModel
import es.zenritec.coretemp.presentation.model.customview.ParticlesDisplayModel

/**
 * isSelected is a var counted in equals.
 */
data class LayerInfoDisplayModel(
    val id: String,
    val label: String,
    var isSelected: Boolean,
    val icon: IconTypeDisplayModel.IconUrl,
    val layers: List<LayerDisplayModel>,
    val legend: List<LegendDisplayModel>,
    val particles: List<ParticlesDisplayModel>
)
