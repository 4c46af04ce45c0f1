/*
 * Draws the add-location action row as a surface-coloured item titled add_location_text, and
 * forwards clicks to the caller.
 */
package es.zenritec.weatherapp.presentation.composable.settings

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import es.zenritec.core.presentation.composable.component.SimpleCtaItem
import es.zenritec.weatherapp.R

@Composable
fun SettingsHomeCtaItem(
    modifier: Modifier,
    shape: RoundedCornerShape?,
    onClick: () -> Unit
) {
    // A null shape falls back to corners rounded by spacer_xxl. SettingHomeRadioButtonCtaDual
    // passes null and so gets this default.
    SimpleCtaItem(
        modifier = modifier,
        shape = shape ?: RoundedCornerShape(dimensionResource(id = R.dimen.spacer_xxl)),
        titleRes = R.string.add_location_text,
        backgroundColor = MaterialTheme.colors.surface,
        contentColor = MaterialTheme.colors.onPrimary,
        onClick = onClick
    )
}
