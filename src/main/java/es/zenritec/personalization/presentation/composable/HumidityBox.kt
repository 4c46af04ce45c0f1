/*
 * Shows a humidity card with a reading, a level label and a fill gauge. HumidityBox collects the
 * view model's UI state, resolves the level and description string resources, and passes loading
 * state, the humidity state and a spoken description to PersonalizationBaseContent.
 * HumidityContent lays out the reading, the label and the gauge with ConstraintLayout.
 * AnimatedDropFill takes the display model's percentage and animates a filled rectangle toward
 * that level.
 */
package es.zenritec.personalization.presentation.composable

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import es.zenritec.personalization.R
import es.zenritec.personalization.presentation.model.HumidityDisplayModel
import es.zenritec.personalization.presentation.viewmodel.HumidityBoxViewModel

@Composable
fun AnimatedDropFill(
    modifier: Modifier,
    progress: Float
) {
    val color = MaterialTheme.colors.primary
    // The outline stroke is one dp, converted to pixels for the current screen density.
    val strokeWidth = with(LocalDensity.current) { 1.dp.toPx() }
    // Clamps to 0..100 and then scales to a fraction, so 65 becomes 0.65, 150 becomes 1.0 and -5
    // becomes 0.
    val percentageLlena = progress.coerceIn(0f, 100f) / 100f
    // Remembered so the current level survives recomposition; it starts at 0, so the first display
    // fills up from empty.
    val llenadoAnimado = remember { Animatable(0f) }

    // Keyed on progress, so a new value cancels any running animation and moves from the current
    // level to the new target over 100 ms.
    LaunchedEffect(progress) {
        // Ejecuta la animación de llenado
        llenadoAnimado.animateTo(
            targetValue = percentageLlena,
            animationSpec = tween(
                durationMillis = 100,
                easing = LinearEasing
            )
        )
    }

    // The draw lambda reads the animated value while drawing, so the canvas redraws on each
    // animation frame. With a height of 40 px and a level of 0.25, the fill rectangle starts at
    // y=30 and is 10 px tall.
    val drawingComposable = remember(
        llenadoAnimado,
        color,
        progress,
        strokeWidth
    ) {
        // The drop's outline, filled from the bottom up to the animated level.
        val draw: DrawScope.() -> Unit = {
            val level = size.height * llenadoAnimado.value
            drawRect(color, Offset(0f, size.height - level), Size(size.width, level))
            drawRect(color, style = Stroke(strokeWidth))
        }
        draw
    }

    Canvas(modifier = modifier, onDraw = drawingComposable)
}

@Composable
fun HumidityBox(
    title: String,
    viewModel: HumidityBoxViewModel = hiltViewModel()
) {
    val viewState by viewModel.uiState.collectAsStateWithLifecycle()
    val selectedHumidity = viewState.humidity?.displayModel
    val measureString = selectedHumidity?.value
    // A missing level resource gives an empty string, so the label and the description stay blank
    // rather than failing.
    val humidityString = selectedHumidity?.humidityInfo?.levelRes?.let { stringResource(it) } ?: ""
    val description = selectedHumidity?.humidityInfo?.descriptionRes?.let { stringResource(it) } ?: ""

    PersonalizationBaseContent(
        title = title,
        name = description,
        contentDescription = "$title. $measureString $humidityString. $description",
        model = viewModel,
        null,
        isLoading = viewState.isLoading,
        mapState = viewState.humidity,
        { },
        content = { HumidityContent(it) }
    )
}

@Composable
fun HumidityContent(humidityDisplayModel: HumidityDisplayModel) {
    ConstraintLayout(
        modifier = Modifier.fillMaxSize()
    ) {
        // title anchors the reading, value anchors the level label, and icon anchors the gauge.
        val (title, value, icon) = createRefs()

        val measureString = humidityDisplayModel.value
        val humidityString = humidityDisplayModel.humidityInfo?.levelRes?.let { stringResource(it) } ?: ""

        Text(
            text = measureString,
            modifier = Modifier.constrainAs(title) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
            style = MaterialTheme.typography.h2
        )
        Text(
            text = humidityString,
            modifier = Modifier
                .offset(y = -5.dp)
                .constrainAs(value) {
                    top.linkTo(title.bottom)
                    start.linkTo(parent.start)
                },
            style = MaterialTheme.typography.h5
        )
        AnimatedDropFill(
            modifier = Modifier
                .size(dimensionResource(R.dimen.small_humidity_box_icon_size))
                .constrainAs(icon) {
                    // The gauge is centred vertically between the top of the reading and the
                    // bottom of the label, and it is pinned to the end edge.
                    top.linkTo(title.top)
                    bottom.linkTo(value.bottom)
                    end.linkTo(parent.end)
                },
            progress = humidityDisplayModel.percentage
        )
    }
}
