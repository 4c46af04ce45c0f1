/*
 * A legend's title paired with its list of colour steps.
 */
package es.zenritec.core.presentation.model.filter

data class LegendDisplayModel (
    val title : String,
    val steps: List<LegendColorsDisplayModel>,
)
