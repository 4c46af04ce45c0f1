/*
 * Renders a two-series chart: a legend, a units row, a Canvas painted by drawBarGraph, and a
 * horizontally scrolling row of animated bars, one 50dp column per entry of barChartModel.data.
 * Tapping a bar column calls onBarClick or onLineClick with the column index, depending on which
 * model has a tooltip at that index. Starting a scroll calls onBarClick(-1). All columns share
 * layoutSize, which gates the pressed highlight, while each column keeps its own isPressed, which
 * shows its tooltip. ChartLegend and TooltipChart are small pieces that BarGraph composes.
 */
package es.zenritec.coretemp.presentation.compose.component

import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import es.zenritec.core.presentation.extensions.isTablet
import es.zenritec.core.presentation.theme.secondaryTypography
import es.zenritec.coretemp.R
import es.zenritec.coretemp.presentation.compose.model.BarChartDisplayModel
import es.zenritec.coretemp.presentation.compose.model.LineInfoChartDisplayModel
import es.zenritec.coretemp.presentation.model.customview.ChartItemType
import kotlin.math.roundToInt

/**
 * Builds the whole chart from the two display models; title is only checked for emptiness, and an
 * empty title clears the shared highlight state on every recomposition.
 */
@Composable
fun BarGraph(
    modifier: Modifier,
    barChartModel: BarChartDisplayModel,
    lineInfoModel: LineInfoChartDisplayModel,
    title: String,
    onBarClick: (Int) -> Unit,
    onLineClick: (Int) -> Unit,
    ) {
    // Shared by every bar column: 1 means a tooltip has been opened by a tap, 0 means none; the
    // press background is only drawn while this is 1.
    var layoutSize by remember { mutableIntStateOf(0) }
    // Runs on each recomposition, so while title is empty any tap that sets layoutSize to 1 is
    // undone on the next pass.
    if (title.isEmpty()) layoutSize = 0

    // Bar type order: circle, rounded top corners, square corners
    val shape = when (barChartModel.roundType.ordinal) {
        0 -> CircleShape
        1 -> RoundedCornerShape(
            topStart = 5.dp,
            topEnd = 5.dp,
            bottomEnd = 0.dp,
            bottomStart = 0.dp,
        )
        2 -> RectangleShape
        else -> throw NoWhenBranchMatchedException()
    }

    val textStyle = secondaryTypography.h3

    val density = LocalDensity.current
    val onPrimaryColor = MaterialTheme.colors.onPrimary
    // Resources.getFont needs API 26; older devices load the same font resource through
    // ResourcesCompat.
    val font: Typeface? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        LocalContext.current.resources.getFont(R.font.truenoround_regular)
    } else {
        ResourcesCompat.getFont(LocalContext.current, R.font.truenoround_regular)
    }
    // Keyed only on density, so the paint built on first composition keeps its colour and typeface
    // until density changes; later theme or font values are not picked up.
    val textPaint = remember(density) {
        Paint().apply {
            // For sRGB colors the hash code equals the ARGB value
            color = onPrimaryColor.hashCode()
            textAlign = Paint.Align.CENTER
            typeface = font
            // Converts 12sp to pixels with the current density and font scale, e.g. density 2.0 at
            // font scale 1.0 gives 24px.
            textSize = with(density) { 12.sp.toPx() }
        }
    }

    // A new empty list is created on each recomposition and handed to drawBarGraph together with
    // both models and the paint.
    val barPositionsXList = ArrayList<Float>()
    Column(
        modifier = modifier
            .padding(end = 3.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each legend entry appears only when its model's description is non-empty; the line entry
        // comes before the bar entry.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 7.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            if (lineInfoModel.description.isNotEmpty())
                ChartLegend(lineInfoModel.type)
            if (barChartModel.description.isNotEmpty())
                ChartLegend(barChartModel.type)
        }

        // Each text takes half the width, so line units sit at the left edge and bar units at the
        // right.
        Row(
            modifier = Modifier
                .padding(start = 6.dp, top = 12.dp, end = 6.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = lineInfoModel.legendUnits,
                modifier = Modifier.weight(0.5f),
                fontSize = 12.sp,
                textAlign = TextAlign.Start,
                style = textStyle,
            )
            Text(
                text = barChartModel.legendUnits,
                modifier = Modifier.weight(0.5f),
                fontSize = 12.sp,
                textAlign = TextAlign.End,
                style = textStyle,
            )
        }
        Spacer(modifier = Modifier.height(25.dp))

        Box(
            modifier = Modifier
                .height(195.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // The Canvas fills this 156dp column inside a 195dp box, which leaves 39dp of empty
            // space below the drawing.
            Column(modifier = Modifier
                .fillMaxWidth()
                .height(156.dp),
            ) {
                Canvas(
                    modifier = Modifier.fillMaxSize(),
                ) {
                    drawBarGraph(
                        barChartModel,
                        barPositionsXList,
                        lineInfoModel,
                        textPaint,
                    )
                }
            }
        }

        val scrollState = rememberScrollState()
        var isVisibleFirstComponent by remember { mutableStateOf(false) }
        // Keyed on the scroll flag, so the effect restarts on each change, but onBarClick(-1)
        // fires only on the change to true, once per scroll start.
        LaunchedEffect(isVisibleFirstComponent) {
            if (isVisibleFirstComponent) onBarClick(-1)
        }
        // Reading isScrollInProgress during composition makes this composable recompose when a
        // scroll starts or stops; that recomposition is what drives the effect above.
        isVisibleFirstComponent = scrollState.isScrollInProgress
        // Tablets get 39dp of side padding and other devices 30dp, so each column sits in line
        // with the chart drawn above it.
        Row(
            modifier = Modifier
                .padding(horizontal = if (isTablet()) 39.dp else 30.dp)
                .fillMaxWidth()
                .height(185.dp)
                .horizontalScroll(state = scrollState),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The index is also used to read lineInfoModel.data, so the line series needs at least
            // as many entries as the bar series once a tap reaches that lookup.
            barChartModel.data.forEachIndexed { index, category ->
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(50.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    var isVisible by remember { mutableStateOf(false) }
                    val heightTarget = if (isVisible) category.value else 0f
                    // The target starts at 0 and switches to category.value once isVisible turns
                    // true, so each bar grows from 0 over 1000 ms. The value is used directly as
                    // dp, so a value of 40 gives a 40dp bar.
                    val height by animateFloatAsState(
                        targetValue = heightTarget,
                        animationSpec = tween(1000),
                        label = "height"
                    )
                    // A constant key runs this once when the column enters composition, which
                    // starts the grow animation; later recompositions do not restart it.
                    LaunchedEffect(true) {
                        isVisible = true
                    }
                    ConstraintLayout(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(50.dp)
                    ) {
                        var isPressed by remember { mutableStateOf(false) }
                        // The tint needs both this bar's press and the shared flag, e.g. a 10%
                        // alpha wash of the bar colour while this bar's tooltip is open.
                        val bgColor =
                            if (isPressed && layoutSize == 1) {
                                Color(category.colorValue).copy(alpha = 0.1f)
                            } else {
                                Color.Transparent
                            }

                        Box(
                            modifier = Modifier
                                .fillMaxHeight()
                                .fillMaxWidth()
                                .background(
                                    bgColor,
                                    shape = shape
                                )
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null
                                ) {
                                    // A bar tooltip wins over a line tooltip. Only this bar's
                                    // isPressed changes. The second tap on a bar clears its own
                                    // press; for a bar tooltip it also resets layoutSize to 0.
                                    // The callback fires on every tap.
                                    when {
                                        category.tooltip.isNotEmpty() -> {
                                            // Example: tapping bar 0 sets layoutSize to 1 and
                                            // presses bar 0. Tapping bar 2 next finds layoutSize
                                            // already 1 and bar 2 not pressed, so it stays
                                            // unpressed and layoutSize stays 1, but onBarClick(2)
                                            // still fires.
                                            if (layoutSize != 1) {
                                                layoutSize = 1
                                                isPressed = true
                                            } else {
                                                if (isPressed) layoutSize = 0
                                                isPressed = false
                                            }
                                            onBarClick(index)
                                        }
                                        // Only reached when the bar has no tooltip. Closing a line
                                        // tooltip here clears isPressed but leaves layoutSize at
                                        // 1, so the next tooltip tap on any bar takes the else
                                        // path until layoutSize is reset.
                                        lineInfoModel.data[index].tooltip.isNotEmpty() -> {
                                            if (layoutSize != 1) {
                                                layoutSize = 1
                                                isPressed = true
                                            } else {
                                                isPressed = false
                                            }
                                            onLineClick(index)
                                        }
                                        else -> {
                                            // A tap on a column with no tooltip in either model
                                            // clears the shared flag, which lets the next tooltip
                                            // tap open again.
                                            isPressed = false
                                            layoutSize = 0
                                        }
                                    }
                                }
                        ) {
                            Column(
                                modifier = Modifier
                                    .align(Alignment.BottomCenter)
                                    .fillMaxHeight()
                                    .fillMaxWidth(),
                                verticalArrangement = Arrangement.Bottom,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // Only isPressed is checked, so a pressed bar keeps its tooltip
                                // even after layoutSize drops to 0, though its background tint
                                // goes away.
                                if (isPressed) {
                                    TooltipChart(
                                        color = Color(category.colorValue),
                                        text = category.description)
                                    Spacer(modifier = Modifier.height(8.dp))
                                }
                                // A NaN value shows a blank space; otherwise the value is rounded
                                // to the nearest integer, e.g. 23.6 shows as "24".
                                Text(
                                    text = if (category.value.isNaN()) " " else category.value.roundToInt().toString(),
                                    fontSize = 14.sp,
                                    maxLines = 1,
                                    style = secondaryTypography.h3,
                                    textAlign = TextAlign.Center,
                                )
                                Spacer(modifier = Modifier.height(7.dp))
                                // Because the column is arranged to the bottom, this 12dp-wide bar
                                // grows upward from the bottom edge, and the value text and
                                // tooltip sit just above it.
                                Box(
                                    modifier = Modifier
                                        .width(12.dp)
                                        .height(height.dp)
                                        .clip(shape)
                                        .background(
                                            color = Color(category.colorValue),
                                            shape = shape
                                        )
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws one legend entry: a 7dp swatch in the type's colour next to its localised name.
 */
@Composable
fun ChartLegend(type: ChartItemType){
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(7.dp)
    ) {
        Spacer(
            modifier = Modifier
                .width(7.dp)
                .height(7.dp)
                .background(
                    color = type.colorValue,
                    shape = RoundedCornerShape(1.dp)
                )
        )
        Text(
            text = stringResource( type.nameResId),
            modifier = Modifier,
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            style = secondaryTypography.body1,
        )
    }
}

/**
 * Draws a fixed 34 by 16dp card with a 1dp border in the given colour, so the text at 10sp must
 * fit that box or it is cut to it.
 */
@Composable
fun TooltipChart(color: Color, text: String){
    Card(
        modifier = Modifier
            .border(
                width = 1.dp,
                color = color,
                shape = RoundedCornerShape(5.dp))
            .size(width = 34.dp, height = 16.dp),
        content = {
            Text(
                text = text,
                fontSize = 10.sp,
                textAlign = TextAlign.Center,
                style = secondaryTypography.h3,
            )
        }
    )
}
