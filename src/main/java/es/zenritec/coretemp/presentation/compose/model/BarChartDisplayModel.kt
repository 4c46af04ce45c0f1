/*
 * Holds the data a bar chart needs: its bars, legend labels, a units string, the chart type, bar
 * width, bar shape and the showShadowClick flag.
 */
package es.zenritec.coretemp.presentation.compose.model

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import es.zenritec.coretemp.presentation.model.customview.ChartItemType

data class BarChartDisplayModel(
  val data: List<BarInfoDisplayModel>,
  val legend: List<String>,
  val legendUnits: String = "Mm",
  val type: ChartItemType = ChartItemType.PrecipitationBar,
  val width: Dp = 34.dp,
  val roundType: BarType = BarType.RECTANGLE,
  val showShadowClick: Boolean = true,
)
