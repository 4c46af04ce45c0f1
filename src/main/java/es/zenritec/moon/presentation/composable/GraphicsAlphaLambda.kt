/*
 * Shared graphics layer block that sets the layer's alpha to 0.99f each time it runs.
 */
package es.zenritec.moon.presentation.composable

import androidx.compose.ui.graphics.GraphicsLayerScope

internal object GraphicsAlphaLambda : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.alpha = 0.99f
    }
}
