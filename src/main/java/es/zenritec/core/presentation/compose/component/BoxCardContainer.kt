/*
 * Draws a Material card inside a padded box, with caller-chosen shape, colors and elevation and a
 * fixed extra shadow tinted with the shadow color resource. The outer box holds the spacing around
 * the card, and the card holds the optional content.
 */
package es.zenritec.core.presentation.compose.component

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp

/**
 * Default padding and elevation come from dimension resources, and default shape and colors come
 * from the current MaterialTheme, so they are read when this composes.
 */
@Composable
fun BoxCardContainer(
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues = PaddingValues(horizontal = dimensionResource(R.dimen.widthMedium)),
    shape: Shape = MaterialTheme.shapes.medium,
    elevation: Dp = dimensionResource(R.dimen.elevationSmall),
    backgroundColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = MaterialTheme.colors.onSurface,
    content: @Composable (() -> Unit)? = null,
) {
    // The caller's modifier and paddingValues apply to this outer box, so they set the space
    // around the card, not inside it.
    BoxWithConstraints(
        modifier = modifier
            .padding(paddingValues)
    ) {
        // The shadow modifier uses elevationMedium in colorShadow. It is added to the card's own
        // elevation, which defaults to elevationSmall.
        Card(
            modifier = Modifier.shadow(
                dimensionResource(R.dimen.elevationMedium),
                ambientColor = colorResource(R.color.colorShadow),
                spotColor = colorResource(R.color.colorShadow)
            ),
            shape = shape,
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            elevation = elevation,
        ) {
            // A null content leaves the card empty.
            content?.invoke()
        }
    }
}
