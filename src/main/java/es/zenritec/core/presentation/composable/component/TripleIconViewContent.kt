/*
 * Draws a full-width bar row, at least the default bar height tall, with its alpha set by the
 * model's active flag, and passes the layout of the three icons to TripleIconContent inside a
 * ConstraintLayout.
 */
package es.zenritec.core.presentation.composable.component

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.compose.ConstraintLayout
import es.zenritec.core.R as ContentR
import es.zenritec.core.presentation.model.TripleIconDisplayModel

@Composable
fun TripleIconView(
    modifier: Modifier,
    model: TripleIconDisplayModel,
    startSpacing: Float,
    topSpacing: Float,
    endSpacing: Float,
    bottomSpacing: Float,
    enabled: Boolean = true,
) {
    // Inactive models are drawn half transparent
    ConstraintLayout(
        modifier = modifier
            .defaultMinSize(
                minHeight = dimensionResource(id = ContentR.dimen.bar_default_height),
            )
            .alpha(if (model.isActive) 1f else 0.5f)
            .fillMaxWidth(),
    ) {
        // Arguments go by position, in an order that differs from this function's own parameters,
        // so any change to either signature has to keep the spacing values, the model and the
        // enabled flag matched.
        TripleIconContent(
            startSpacing,
            topSpacing,
            model,
            endSpacing,
            bottomSpacing,
            enabled
        )
    }
}
