/*
 * Describes how a line series is drawn: its points, chart type, stroke width, dot shape, and
 * whether dots and a background are shown.
 */
package es.zenritec.coretemp.presentation.compose.model

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import es.zenritec.coretemp.presentation.model.customview.ChartItemType

/**
 * Only type has no default, and data starts as an empty list.
 */
data class LineChartDisplayModel(
  val data: List<LineInfoDisplayModel> = ArrayList(),
  val type: ChartItemType,
  val stroke: Dp = 2.dp,
  val dotShape: RoundedCornerShape = CircleShape,
  val showDots: Boolean = true,
  val showBackground: Boolean = false,
)
