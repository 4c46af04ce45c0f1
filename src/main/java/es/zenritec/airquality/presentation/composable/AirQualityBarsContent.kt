/*
 * Draws an hourly air quality bar chart with rotated hour labels beneath it. The class holds
 * layout sizes in pixels, the hourly models and the shared selection and hover state holders.
 * Calling it with a BoxWithConstraintsScope builds a Column with a Canvas, drawn by
 * AirQualityChartDrawer, above a Box of labels. The state holders go to the drawer unchanged, so
 * the drawer and whoever created them share selection and hover. The Canvas and the label Box get
 * the same width, so the bars and labels line up when scrolled.
 */
package es.zenritec.airquality.presentation.composable

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import es.zenritec.airquality.R
import es.zenritec.airquality.presentation.model.AirQualityHourlyDisplayModel
import es.zenritec.core.presentation.theme.AppTypography
import es.zenritec.core.presentation.theme.ChartColorDark
import es.zenritec.core.presentation.theme.ChartColorLight
import es.zenritec.airquality.presentation.model.AirQualitySummaryDisplayModel
import es.zenritec.coretemp.presentation.model.AirQualityLevel
import java.util.Locale

/**
 * The Float sizes are in pixels. The density converts the extra scroll width to dp.
 */
internal class AirQualityBarsContent(
    private val density: Density,
    private val hourlyModels: List<AirQualityHourlyDisplayModel>,
    private val itemSpacing: Float,
    private val startOffset: Float,
    private val endPadding: Float,
    private val barWidth: Float,
    private val showLabels: Boolean,
    private val cornerRadius: Float,
    private val isDarkTheme: Boolean,
    private val barColors: List<Float>,
    private val selectedBarState: MutableState<List<Triple<AirQualitySummaryDisplayModel?, Boolean, Boolean>>>,
    private val selectedIndexState: MutableIntState,
    private val hoveredBarState: MutableState<List<AirQualityLevel>>,
    private val hoveredIndexState: MutableIntState
) {
    /**
     * The extra width is (index of the last hour that has no aqi or whose aqi value is not -1,
     * plus one) × itemSpacing − startOffset − endPadding. For example, last index 23, spacing 40,
     * offsets 20 and 20 gives 960 − 40 = 920 px. If no hour matches, indexOfLast gives -1, so the
     * result is −(startOffset + endPadding).
     */
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) = Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxSize()
    ) {
        // Extra width so the content reaches the last hour that has air quality data
        val paddingScroll = with(density) { (hourlyModels.indexOfLast { it.aqi == null || it.aqi.value != -1 }.plus(1) * itemSpacing).minus(startOffset).minus(endPadding).toDp() }
        // The chart colour follows the system dark setting, not the isDarkTheme field. That field
        // is passed to the drawer separately.
        val dark = isSystemInDarkTheme()
        val chartColor = if (dark) ChartColorDark else ChartColorLight
        Canvas(
            modifier = Modifier
                .height(193.dp)
                .width(scope.minWidth + paddingScroll),
            onDraw = remember(barWidth, hourlyModels, itemSpacing, endPadding, chartColor, showLabels, cornerRadius, startOffset, isDarkTheme) {
                // remember keeps the same drawer until one of the listed keys changes. barColors
                // and the state holders are not keys, so the drawer keeps the ones it captured
                // when it was built.
                AirQualityChartDrawer(
                    barWidth, barColors, selectedBarState, hourlyModels, itemSpacing, endPadding, chartColor, selectedIndexState, showLabels, cornerRadius, startOffset, isDarkTheme, hoveredBarState, hoveredIndexState
                )
            }
        )
        // This Box uses the same width as the Canvas, so the labels span the full scrollable
        // chart.
        Box(modifier = Modifier
            .padding(top = dimensionResource(R.dimen.spacing_4))
            .height(dimensionResource(R.dimen.spacing_24))
            .width(scope.minWidth + paddingScroll)
        ) {
            // Hours that are the current hour show the localized "now" string in upper case. All
            // other hours show the first part of timeFormatted.
            hourlyModels.forEachIndexed { index, hour ->
                val text = if (hour.isNow) stringResource(R.string.simple_format_now).uppercase(Locale.ROOT) else hour.timeFormatted.first
                // Label every fourth hour, plus the current hour and the first hour of a new day
                if (index % 4 == 0 || hour.isNow || hour.isNewDay) {
                    // Each label is pushed right by index × 16 dp (index 8 gives 128 dp), whatever
                    // the itemSpacing. It is then rotated 45 degrees inside a 14 dp height.
                    Text(
                        text = text,
                        modifier = Modifier
                            .height(14.dp)
                            .padding(start = (index.toFloat() * 16.0f).dp)
                            .rotate(45f),
                        style = AppTypography.body1.copy(fontSize = 12.sp)
                    )
                }
            }
        }
    }
}
