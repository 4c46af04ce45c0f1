/*
 * Draws a drop shape that fills upward with colour as progress goes from 0 to 1. The shape is
 * defined in a 27 by 32 unit box, then scaled and centred in the canvas. It is painted in a base
 * colour and overlaid with a clipped gradient, and it can be outlined. progress.value is read on
 * each call.
 */
package es.zenritec.personalization.presentation.composable

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath

/**
 * Pintor de gota que recibe como parametros la animación sobre el eje Y para efectuar
 * el relleno secuencial de la gota. Se pinta primero la forma de la gota en gris claro
 * y despues el degradado recortado a la gota.
 */
@Suppress("MagicNumber")
class RainDropPainter(
    private val progress: Animatable<Float, AnimationVector1D>,
    private val color: Color,
    private val outlineEnabled: Float,
    private val outlineWidth: Float
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        // This scale fits the 27 by 32 box without stretching. For a 54 by 96 canvas it is min(2,
        // 3) = 2, and translateY = (96 - 64) / 2 = 16 centres the shape vertically.
        val minSize = minOf(drawScope.size.width / 27, drawScope.size.height / 32)
        val translateX = (drawScope.size.width - 27 * minSize) / 2f
        val translateY = (drawScope.size.height - 32 * minSize) / 2f

        val path = Path()
        // Coordinates are in design units. The right side runs down to the bottom point (13.5,
        // 31.5), the left side runs back up, and a short curve caps the top near y = 0.
        path.moveTo(27f, 18.247f)
        path.cubicTo(
            27f,
            25.5664f,
            20.9558f,
            31.5f,
            13.5f,
            31.5f
        )
        path.cubicTo(
            6.04416f,
            31.5f,
            0f,
            25.5664f,
            0f,
            18.247f
        )
        path.cubicTo(
            0f,
            11.8481f,
            4.33344f,
            7.57199f,
            10.6551f,
            1.32884f
        )
        path.cubicTo(
            12.2302f,
            -0.226672f,
            14.7758f,
            -0.232116f,
            16.3547f,
            1.31944f
        )
        path.cubicTo(
            22.6286f,
            7.48432f,
            27f,
            11.8581f,
            27f,
            18.247f
        )
        path.close()

        // Points are scaled by minSize and then shifted by the translation, which maps design
        // units to canvas pixels.
        path.transform(
            Matrix().apply {
                this.reset()
                this.translate(
                    x = translateX,
                    y = translateY,
                    z = 0f
                )
                this.scale(minSize, minSize, 0f)
            }
        )

        drawScope.drawPath(path = path, color = Color(0xFFF3F4F5))
        // fillHeight is measured on the whole canvas, not the drop. The gradient clamps past its
        // ends, so with height 96 and progress 0.5 the drop is base colour above 38, blends
        // between 38 and 48, and is solid colour below 48.
        val fillHeight = drawScope.size.height * (1f - progress.value)
        val gradient = Brush.verticalGradient(
            colors = listOf(
                Color(0xFFF3F4F5),
                color
            ),
            startY = fillHeight - 10f,
            endY = fillHeight
        )

        drawScope.clipPath(path) {
            drawRect(
                brush = gradient,
                topLeft = Offset.Zero,
                size = Size(drawScope.size.width, drawScope.size.height)
            )
        }

        // Any nonzero outlineEnabled draws the stroke. The stroke is centred on the path, so half
        // its width falls outside the drop.
        if (outlineEnabled != 0f) {
            drawScope.drawPath(
                path = path,
                color = color,
                style = Stroke(
                    width = outlineWidth,
                    cap = StrokeCap.Round,
                    join = StrokeJoin.Round
                )
            )
        }
    }
}
