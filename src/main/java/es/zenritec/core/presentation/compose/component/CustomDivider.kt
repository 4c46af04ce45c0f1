/*
 * Draws a full-width horizontal line inside a box whose horizontal padding depends on the thick
 * flag.
 */
package es.zenritec.core.presentation.compose.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import es.zenritec.core.presentation.compose.theme.dividerBaseColor

/**
 * The default color is dividerBaseColor at 30% alpha.
 */
@Composable
fun HorizontalDivider(
    modifier: Modifier = Modifier,
    thick: Boolean = true,
    color: Color = dividerBaseColor.copy(alpha = 0.3f)
) {
    // thick only changes the side inset: widthMedium when true, elevationSmall when false.
    val horizontalPadding =
        if (thick) dimensionResource(R.dimen.widthMedium) else dimensionResource(R.dimen.elevationSmall)

    Box(
        modifier = modifier.padding(horizontal = horizontalPadding)
    ) {
        // The line thickness is always dotsHeight whatever thick is. With startIndent at 0, the
        // only inset is the box padding.
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = color,
            thickness = dimensionResource(R.dimen.dotsHeight),
            startIndent = 0.dp
        )
    }
}
