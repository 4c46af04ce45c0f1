/*
 * Draws a thin full-width line in muted colours picked by the system dark mode, inset from both
 * sides. CustomDivider only decides whether the line is shown and which inset it uses.
 */
package es.zenritec.core.presentation.composable.component

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import es.zenritec.core.R
import es.zenritec.core.presentation.theme.MutedDark
import es.zenritec.core.presentation.theme.MutedLight

@Composable
fun HorizontalDivider(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    color: Color = if (isSystemInDarkTheme()) MutedDark else MutedLight
) {
    // The padding applies to both sides. enabled picks spacing_m, and any other value gives
    // spacing_s.
    Box(
        modifier
            .padding(
                horizontal = if (enabled) {
                    dimensionResource(id = R.dimen.spacing_m)
                } else {
                    dimensionResource(id = R.dimen.spacing_s)
                },
                vertical = 0.dp
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Thickness comes from border_width_thin and there is no start indent, so the line fills
        // the padded box from edge to edge.
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = color,
            thickness = dimensionResource(id = R.dimen.border_width_thin),
            startIndent = 0.dp
        )
    }
}

/**
 * The divider of lists and dialogs: startPadding picks the wider side inset, and showDivider false
 * leaves it out (shouldDisplay is the same switch under the name some screens use).
 */
@Composable
fun CustomDivider(
    modifier: Modifier = Modifier,
    startPadding: Boolean = true,
    showDivider: Boolean = true,
    shouldDisplay: Boolean = showDivider
) {
    if (shouldDisplay) {
        // startPadding is passed as enabled, so true gives the spacing_m inset and false gives
        // spacing_s.
        HorizontalDivider(modifier, startPadding)
    }
}
