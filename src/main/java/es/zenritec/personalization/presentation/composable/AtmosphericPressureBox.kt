/*
 * Renders an atmospheric pressure tile. AtmosphericPressureBox collects the view model's UI state
 * and builds a spoken description from the pressure value and its label. It then passes the
 * pressure state to PersonalizationBaseContent, whose content lambda renders PressureContent with
 * the display model it supplies. PressureContent puts a PressureGauge at the top and the label
 * text at the bottom. PressureGauge clamps the reading to a range, animates a fill fraction once
 * from 0 to the normalized reading, and draws 50 tick segments along an arc with the rounded
 * reading in the middle.
 */
package es.zenritec.personalization.presentation.composable

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.presentation.theme.inactiveColorDark
import es.zenritec.core.presentation.theme.inactiveColorLight
import es.zenritec.personalization.presentation.model.PressureDisplayModel
import es.zenritec.personalization.presentation.viewmodel.PressureBoxViewModel
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * This composable function generates a "Atmospheric Pressure Box" based on the provided input parameters.
 *
 * @param title The title of the Atmospheric Pressure Box.
 * @param model The ViewModel for the Atmospheric Pressure Box.
 */
@Composable
fun AtmosphericPressureBox(
    title: String,
    model: PressureBoxViewModel = hiltViewModel()
) {
    val uiState = model.uiState.collectAsStateWithLifecycle()
    // Falls back to "-" when either the pressure state or its display model is null, so the
    // description always has a value part.
    val value = uiState.value.pressure?.displayModel?.value ?: "-"
    val pressureDescription = uiState.value.pressure?.displayModel?.info?.labelRes
    // Joins the title, a period, the value, then the resolved label text, or an empty string when
    // there is no label resource.
    val stateValue = "$title. $value ${pressureDescription?.let { stringResource(it) } ?: ""}"
    PersonalizationBaseContent(
        title = title,
        name = "",
        contentDescription = stateValue,
        model = model,
        uiState = null,
        isLoading = uiState.value.isLoading,
        mapState = uiState.value.pressure,
        onClick = {},
        content = { PressureContent(pressureDisplayModel = it) }
    )
}

/**
 * Composable function to display atmospheric pressure content.
 *
 * @param pressureDisplayModel The PressureDisplayModel containing the atmospheric pressure data.
 */
@Composable
fun PressureContent(pressureDisplayModel: PressureDisplayModel) {
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        val (gauge, label) = createRefs()

        PressureGauge(
            pressure = pressureDisplayModel,
            modifier = Modifier
                .size(90.dp)
                .constrainAs(gauge) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        )

        // Pinned to the bottom and stretched between both parent edges with fillToConstraints, so
        // the centred label wraps within the tile width instead of overflowing.
        Text(
            modifier = Modifier.constrainAs(label) {
                bottom.linkTo(parent.bottom)
                width = Dimension.fillToConstraints
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            text = pressureDisplayModel.info?.labelRes?.let { stringResource(it) } ?: "",
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h2.copy(fontSize = 12.sp)
        )
    }
}

/**
 * Composable function to display a pressure gauge.
 *
 * @param modifier The modifier for this composable.
 * @param pressure The PressureDisplayModel containing the atmospheric pressure data.
 * @param min The minimum value for the pressure range.
 * @param max The maximum value for the pressure range.
 */
@Composable
fun PressureGauge(
    modifier: Modifier,
    pressure: PressureDisplayModel,
    min: Float = 1000f,
    max: Float = 1030f
) {
    val primaryColor = MaterialTheme.colors.onPrimary
    val isNightMode = isSystemInDarkTheme()
    val gaugeColor = if (isNightMode) inactiveColorDark else inactiveColorLight
    val numSegments = 50
    // Null when there is no reading; otherwise 1040 becomes 1030 and 990 becomes 1000, so the
    // normalized fraction below stays within 0 to 1.
    val clampedPressure = pressure.value?.coerceIn(min, max)
    val lineWidthDp = 5.dp
    val lineWidth = with(LocalDensity.current) { lineWidthDp.toPx() }
    // Remembered so the animation state survives recompositions; it starts at 0 so the gauge fills
    // up from empty.
    val animatedPressure = remember { Animatable(0f) }
    // Read during composition, so each animation frame recomposes with a new count; a fraction of
    // 0.5 gives 25 lit segments, and toInt truncates partial segments.
    val filledSegments = (numSegments * animatedPressure.value).toInt()

    // Keyed on Unit, so it runs only when the gauge enters composition; a later change in pressure
    // does not start a new animation.
    LaunchedEffect(Unit) {
        if (clampedPressure.isNotNull()) {
            // For a clamped reading of 1015, (1015 - 1000) / (1030 - 1000) = 0.5.
            val normalizedPressure = (clampedPressure - min) / (max - min)
            animatedPressure.animateTo(
                targetValue = normalizedPressure,
                animationSpec = tween(
                    durationMillis = 1000,
                    easing = LinearEasing
                )
            )
        }
    }

    BoxWithConstraints(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1f)
    ) {
        // Segments are spread over a 270 degree arc, filled up to the animated pressure
        Canvas(
            modifier = Modifier
                .fillMaxSize()
                .padding(lineWidthDp)
        ) {
            // The Canvas is inset by one line width, which leaves room for the round caps that
            // extend a quarter line width beyond the outer radius. Ticks run inward by two line
            // widths.
            val outerRadius = size.minDimension / 2
            val innerRadius = outerRadius - lineWidth * 2
            for (segment in 0 until numSegments) {
                // Segment 0 sits at 135 degrees, and each step adds 5.4 degrees, so segment 49
                // sits at 399.6 degrees. Because y grows downward, this leaves the gap at the
                // bottom of the gauge.
                val angle = Math.toRadians(135.0 + segment * 270.0 / numSegments).toFloat()
                // Segments are lit only when a reading exists and the index is below the animated
                // count, so a missing reading shows every tick in the inactive colour.
                drawLine(
                    color = if (clampedPressure != null && segment < filledSegments) primaryColor else gaugeColor,
                    start = Offset(center.x + innerRadius * cos(angle), center.y + innerRadius * sin(angle)),
                    end = Offset(center.x + outerRadius * cos(angle), center.y + outerRadius * sin(angle)),
                    strokeWidth = lineWidth / 2,
                    cap = StrokeCap.Round
                )
            }
        }
        // Shows the unclamped reading rounded, so 1040 displays as 1040 while the arc is full.
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = pressure.value?.roundToInt()?.toString() ?: "-",
            color = primaryColor,
            style = MaterialTheme.typography.h3
        )
    }
}
