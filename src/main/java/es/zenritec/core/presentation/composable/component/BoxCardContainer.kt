/*
 * Wraps content in a borderless Material Card inside a Box that carries the caller's modifier and
 * outer padding. Shape, elevation and colors default to the current MaterialTheme and dimension
 * resources, and the card gets removeRipple unless withoutRipple is false.
 */
package es.zenritec.core.presentation.composable.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import es.zenritec.core.presentation.extensions.removeRipple

@Composable
fun BoxCardContainer(
    modifier: Modifier = Modifier,
    padding: PaddingValues = PaddingValues(horizontal = dimensionResource(id = R.dimen.dim_16), vertical = 0.dp),
    shape: Shape = MaterialTheme.shapes.medium,
    elevation: Dp = dimensionResource(id = R.dimen.dim_8),
    withoutRipple: Boolean = true,
    backgroundColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = MaterialTheme.colors.onPrimary,
    // The name other screens pass the same outer padding under.
    contentPadding: PaddingValues = padding,
    content: @Composable () -> Unit,
) {

    // Only contentPadding is applied here; padding counts solely as its default, so when a caller
    // passes both, padding is dropped. With defaults the card is inset by dim_16 left and right
    // and 0 dp top and bottom.
    Box(
        modifier = modifier.padding(contentPadding),
        content = {

            Card(
                modifier = if (withoutRipple) Modifier.removeRipple() else Modifier,
                shape = shape,
                backgroundColor = backgroundColor,
                border = null,
                elevation = elevation,
                contentColor = contentColor,
                content = content
            )
        },
    )
}
