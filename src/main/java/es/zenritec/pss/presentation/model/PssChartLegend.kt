/*
 * Pairs legend units with a list of float values and an isWithDecimals flag.
 */
package es.zenritec.pss.presentation.model

data class PssChartLegend(
    val units: PssLegendUnits,
    val values: List<kotlin.Float>,
    val isWithDecimals: Boolean
)
