/*
 * Draws a legend bar as a horizontal linear gradient, placing each step's color at that step's
 * stop position.
 */
package es.zenritec.maps.presentation.feature.type.composable

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import es.zenritec.coretemp.presentation.model.filter.LegendDisplayModel

@Composable
internal fun GradientLegend(
    modifier: Modifier,
    legendDisplayModel: LegendDisplayModel
) {
    // Steps with a null color are dropped; the remaining colors are matched to stop positions by
    // list index, not by step.
    val colorList = legendDisplayModel.steps.mapNotNull {
        it.color
    }

    val percentageList = legendDisplayModel.steps.mapNotNull {
        it.point
    }
    // The draw lambda is remembered per color and stop lists. The gradient runs from the left edge
    // to the full width at y 0, so it changes only horizontally.
    Canvas(
        modifier = modifier, // Aplicar el modificador aquí
        onDraw = remember(colorList, percentageList) {
            {
                // Dibuja el gradiente usando los colores y porcentajes proporcionados
                drawRect(
                    brush = Brush.linearGradient(
                        colorStops = *colorList.mapIndexed { index, color ->
                            // Colocar el punto de parada en el porcentaje especificado
                            percentageList[index] to Color(color)
                        }.toTypedArray(),
                        start = Offset.Zero,
                        end = Offset(size.width, 0f)
                    )
                )
            }
        }
    )
}
