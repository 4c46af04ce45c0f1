/*
 * Describes one selectable map layer option with its icon, layers, legends and particle segments.
 */
package es.zenritec.core.presentation.model.filter

import es.zenritec.core.presentation.model.customview.IconDisplayModel

data class LayerInfoDisplayModel(
    val id: String,
    val label: String,
    var selected: Boolean,
    val icon: IconDisplayModel,
    val layers: List<LayersDisplayModel>,
    val legend: List<LegendDisplayModel>,
    val particles: List<SegmentParticlesDisplayModel>
)
