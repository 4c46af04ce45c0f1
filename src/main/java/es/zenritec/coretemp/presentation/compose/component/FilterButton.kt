/*
 * Draws a pill-shaped, tappable filter chip whose colors, border and label weight switch on a
 * selected flag. The resource-id overload only resolves the label with stringResource and forwards
 * every argument to the String overload. That overload builds a Card holding an optional icon and
 * the label in a centered Row.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import es.zenritec.core.presentation.extensions.clickableSingle
import es.zenritec.coretemp.R

@Composable
fun FilterButton(
    modifier: Modifier,
    icon: Int?,
    @StringRes textRes: Int,
    selected: Boolean,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // The button built from a string resource uses the given enabled state.
    FilterButton(
        modifier = modifier,
        icon = icon,
        text = stringResource(textRes),
        selected = selected,
        enabled = enabled,
        onClick = onClick
    )
}

@Composable
fun FilterButton(
    modifier: Modifier = Modifier,
    icon: Int?,
    text: String,
    selected: Boolean,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // Selected chips fill with the primary color, and unselected ones fill with the surface color.
    val background = if (selected) MaterialTheme.colors.primary else MaterialTheme.colors.surface

    // Content color is the inverse pairing: surface on a primary fill, onPrimary on a surface
    // fill. The Card passes it on as the default tint of the Icon and the default color of the
    // Text.
    val content = if (selected) MaterialTheme.colors.surface else MaterialTheme.colors.onPrimary
    // Only unselected chips get an outline, 1 dp wide in onPrimary; a selected chip relies on its
    // filled background instead.
    val border = if (selected) {
        null
    } else {
        BorderStroke(
            dimensionResource(id = R.dimen.dp_1),
            color = MaterialTheme.colors.onPrimary
        )
    }

    // Disabled chips stay visible at half opacity and pass enabled to clickableSingle.
    // remember(onClick) keeps the same wrapper lambda across recompositions until a different
    // onClick is supplied.
    Card(
        modifier = modifier
            .height(height = dimensionResource(id = R.dimen.dp_60))
            .alpha(alpha = if (enabled) 1f else 0.5f)
            .clickableSingle(
                enabled = enabled,
                onClick = remember(onClick) { { onClick() } }
            ),
        shape = RoundedCornerShape(size = 25.dp),
        backgroundColor = background,
        contentColor = content,
        border = border,
        elevation = dimensionResource(id = R.dimen.dp_0)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // With a null icon only the text is shown; a non-null value is used as a drawable
            // resource id by painterResource.
            icon?.let {
                Icon(painter = painterResource(id = it), contentDescription = null)
            }
            // Bold weight is the only text-level cue for the selected state.
            Text(
                text = text,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
            )
        }
    }
}
