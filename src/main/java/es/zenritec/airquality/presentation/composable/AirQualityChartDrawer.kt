/*
 * Draws an hourly air-quality bar chart into a DrawScope, and can be passed straight in as a draw
 * lambda because it implements (DrawScope) -> Unit. Each call clips to the chart width and draws a
 * doubled bottom border and doubled grid lines. It then walks the segment states column by column,
 * drawing blank columns, separators, a marker band and a rounded bar whose height depends on the
 * tab selection. It reads the shared segment, level and selection states, writes the marker's x
 * position into markerPosition, and restores the canvas at the end.
 */
package es.zenritec.airquality.presentation.composable

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import es.zenritec.airquality.presentation.model.AirQualityHourlyDisplayModel
import es.zenritec.airquality.presentation.model.AirQualityPollutantDisplayModel
import es.zenritec.airquality.presentation.model.AirQualitySummaryDisplayModel
import es.zenritec.core.presentation.theme.chartBorderColor
import es.zenritec.core.presentation.theme.chartGridColor
import es.zenritec.coretemp.presentation.model.AirQualityLevel

/**
 * Each segmentStates entry is (summary, isAvailable, isSelected) for the column at the same index.
 * hours is indexed by that same index, so it needs at least as many entries. selectedIndex 0 picks
 * the worst pollutant, and any other value n picks pollutants[n - 1].
 */
internal class AirQualityChartDrawer(
    private val width: Float,
    private val gridValues: List<Float>,
    private val segmentStates: MutableState<List<Triple<AirQualitySummaryDisplayModel?, Boolean, Boolean>>>,
    private val hours: List<AirQualityHourlyDisplayModel>,
    private val columnWidth: Float,
    private val barGap: Float,
    private val backgroundColor: Color,
    private val selectedIndex: MutableIntState,
    private val hasSelection: Boolean,
    private val maxScale: Float,
    private val barWidth: Float,
    private val isCompact: Boolean,
    private val levels: MutableState<List<AirQualityLevel>>,
    private val markerPosition: MutableIntState,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        with(drawScope.drawContext) {
            val contextSize = size
            // Saving here and restoring in finally keeps the clip from leaking into later drawing,
            // even if a draw call throws.
            canvas.save()
            try {
                transform.clipRect(
                    left = 0f,
                    top = 0f,
                    right = width,
                    bottom = drawScope.size.height,
                    clipOp = ClipOp.Intersect,
                )

                drawScope.drawLine(
                    color = chartBorderColor,
                    start = Offset(0f, drawScope.size.height - 1f),
                    end = Offset(drawScope.size.width, drawScope.size.height - 1f),
                )
                drawScope.drawLine(
                    color = chartBorderColor,
                    start = Offset(0f, drawScope.size.height),
                    end = Offset(drawScope.size.width, drawScope.size.height),
                )
                // Grid values are percentages of the height, measured up from the bottom: with a
                // height of 200, a value of 25 gives y = 150. Each line is drawn twice, one pixel
                // apart, for a two-pixel stroke, as the bottom border is.
                gridValues.forEach { value ->
                    val y = drawScope.size.height - (value / 100) * drawScope.size.height
                    drawScope.drawLine(
                        color = chartGridColor,
                        start = Offset(x = 0f, y = y - 1f),
                        end = Offset(x = drawScope.size.width, y = y - 1f),
                    )
                    drawScope.drawLine(
                        color = chartGridColor,
                        start = Offset(x = 0f, y = y),
                        end = Offset(x = drawScope.size.width, y = y),
                    )
                }

                val segmentStatesValue = segmentStates.value
                segmentStatesValue.forEachIndexed { index, (
                    summary: AirQualitySummaryDisplayModel?,
                    isAvailable: Boolean,
                    isSelected: Boolean
                ) ->
                    if (hours[index].timeFormatted.first.isEmpty()) {
                        // A column whose first label part is empty gets no bar. It is filled with
                        // the background colour over its full height, covering the grid drawn
                        // before it, and the loop moves on.
                        val x = index * columnWidth
                        val right = x + columnWidth
                        drawScope.drawLine(
                            color = chartGridColor,
                            start = Offset(x = right - barGap, y = 0f),
                            end = Offset(x = right - barGap, y = drawScope.size.height),
                            strokeWidth = 1f,
                        )
                        drawScope.drawRect(
                            color = backgroundColor,
                            topLeft = Offset(x = x, y = 0f),
                            size = Size(width = right - x, height = drawScope.size.height),
                        )
                        return@forEachIndexed
                    }

                    // Bar value: the worst pollutant's position inside its level, the chart value of the
                    // shown pollutant, or else the hour's summary value.
                    val isSelectedColumn = selectedIndex.intValue == 0 && hasSelection
                    // This condition does not depend on index, so every column takes the same
                    // branch. In this branch the value is placed inside the matching level: with
                    // minRange 50, maxRange 100 and percentInLevel 0.4, it is (50 × 0.4).toInt() +
                    // 50 = 70. A missing pollutant, or no level named like its status, falls back
                    // to the summary value.
                    val displayValue: Int? = if (isSelectedColumn) {
                        hours[index].worsePollutant?.let { pollutant ->
                            levels.value.firstOrNull { level ->
                                level.name == pollutant.aqi?.status?.name
                            }?.let { level ->
                                ((level.maxRange - level.minRange) * (pollutant.percentInLevel ?: 0f)).toInt() + level.minRange
                            }
                        } ?: summary?.value
                    } else if (!hasSelection) {
                        val pollutant: AirQualityPollutantDisplayModel? = if (selectedIndex.intValue == 0) {
                            hours[index].worsePollutant
                        } else {
                            // Throws if selectedIndex - 1 is not a valid index into this hour's
                            // pollutants.
                            hours[index].pollutants[selectedIndex.intValue - 1]
                        }
                        pollutant?.let { pollutantChartValue(levels.value, it, gridValues, maxScale) }
                            ?: summary?.value
                    } else {
                        summary?.value
                    }

                    // A null value gives a zero-height bar. With displayValue 70, maxScale 200 and
                    // a height of 300, the bar is 105 high and its top is at 195.
                    val heightP = ((displayValue ?: 0) / maxScale)
                    val heightDp = drawScope.size.height * heightP
                    val top = drawScope.size.height - heightDp
                    // Bars are spaced by barWidth + barGap, while blank columns are placed by
                    // columnWidth.
                    val left = (barWidth + barGap) * index

                    // Every fourth column (0, 4, 8, …) gets a two-pixel separator at its left
                    // edge; at index 0 the line at left - 1 falls outside the clip.
                    if (index % 4 == 0) {
                        drawScope.drawLine(
                            color = chartGridColor,
                            start = Offset(x = left, y = 0f),
                            end = Offset(x = left, y = drawScope.size.height),
                            strokeWidth = 1f,
                        )
                        drawScope.drawLine(
                            color = chartGridColor,
                            start = Offset(x = left - 1f, y = 0f),
                            end = Offset(x = left - 1f, y = drawScope.size.height),
                            strokeWidth = 1f,
                        )
                    }

                    if ((isAvailable && index != 0) || isSelected) {
                        // Non-compact mode marks the selected column and compact mode the
                        // available one. If several columns qualify, the last one wins. An
                        // available but unselected column at index 0 sets nothing, because of the
                        // outer test.
                        if ((!isCompact && isSelected) || (isCompact && isAvailable)) {
                            with(markerPosition) {
                                // Truncated to whole pixels; writing the state during drawing
                                // exposes the position to other readers of it.
                                intValue = left.toInt()
                            }
                        }
                        (0..3).forEach { offsetIndex ->
                            val x = left + offsetIndex
                            // Four one-pixel lines at left … left + 3 form a four-pixel band.
                            drawScope.drawLine(
                                color = chartGridColor,
                                start = Offset(x = x, y = 0f),
                                end = Offset(x = x, y = drawScope.size.height),
                                strokeWidth = 1f,
                            )
                        }
                    }

                    // No bar is drawn without a status, even when displayValue is set. The colour
                    // always comes from the summary status, not from the pollutant that set the
                    // height, and past hours get half alpha.
                    summary?.status?.let { pollutionStatus ->
                        drawScope.drawRoundRect(
                            color = if (hours[index].isBeforeNow) {
                                Color(pollutionStatus.backgroundColor).copy(alpha = 0.5f)
                            } else {
                                Color(pollutionStatus.backgroundColor)
                            },
                            topLeft = Offset(x = left, y = top),
                            size = Size(width = barWidth, height = heightDp),
                            cornerRadius = CornerRadius(16f, 16f),
                        )
                    }
                }
            } finally {
                canvas.restore()
                // Puts back the context size captured at the start.
                size = contextSize
            }
        }
    }
}
