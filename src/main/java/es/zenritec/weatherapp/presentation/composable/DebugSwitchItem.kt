/*
 * Draws one debug toggle row by passing switchItem fixed styling: 45dp height, onPrimary colour,
 * no outline and h5 text, with the text, checked state and toggle callback taken from the caller.
 */
package es.zenritec.weatherapp.presentation.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import es.zenritec.core.presentation.compose.theme.typography
import es.zenritec.weatherapp.R

@Composable
fun DebugSwitchItem(
    modifier: Modifier = Modifier,
    text: String,
    checked: Boolean,
    onToggle: () -> Unit
) {
    // Only horizontal padding from sw_16 is added. The caller owns checked and must change it
    // inside onToggle for the switch to move.
    switchItem(
        modifier = modifier.padding(horizontal = dimensionResource(id = R.dimen.sw_16), vertical = 0.dp),
        height = 45.dp,
        text = text,
        colors = MaterialTheme.colors.onPrimary,
        outlined = false,
        typography = typography.h5,
        checked = checked,
        onToggle = onToggle
    )
}
