/*
 * Bundles line points with legend labels, their units and maxValueLegend.
 */
package es.zenritec.coretemp.presentation.compose.model

data class LineInfoChartDisplayModel(
  val data: List<LineInfoDisplayModel>,
  val legend: List<String>,
  val legendUnits: String,
  val maxValueLegend: Int,
)
