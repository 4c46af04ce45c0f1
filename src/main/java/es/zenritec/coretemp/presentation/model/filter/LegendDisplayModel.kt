/*
 * Pairs a legend title with its steps, which stay in the order the list is given.
 */
package es.zenritec.coretemp.presentation.model.filter

data class LegendDisplayModel(
    val title: String,
    val steps: List<LegendColorsDisplayModel>
)
