/*
 * Groups the legends, item types and bar models that make up one chart.
 */
package es.zenritec.pss.presentation.model

import java.util.ArrayList

data class PssChartDisplayModel(
    val listLegends: List<PssChartLegend>,
    val types: List<PssChartItemType>,
    val values: List<PssBarInfoDisplayModel>
)
