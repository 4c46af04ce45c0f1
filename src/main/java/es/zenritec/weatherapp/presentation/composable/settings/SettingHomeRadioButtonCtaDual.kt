/*
 * Renders one rounded, surface-coloured card that stacks a radio-button row above an add-location
 * action row. A selectable option and its secondary action therefore share one card, with a
 * separate callback for each row.
 */
package es.zenritec.weatherapp.presentation.composable.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import es.zenritec.core.presentation.composable.component.RadioButtonCtaItem
import es.zenritec.core.presentation.extensions.removeRipple
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel
import es.zenritec.weatherapp.R

@Composable
fun SettingHomeRadioButtonCtaDual(
    modifier: Modifier,
    title: String,
    selected: Boolean,
    poi: PoiDisplayModel?,
    onClick: () -> Unit,
    onSecondaryClick: () -> Unit
) {
    // The card wraps the caller's modifier with removeRipple and rounds its corners by spacer_xxl.
    Card(
        modifier = modifier.removeRipple(),
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.spacer_xxl)),
        backgroundColor = MaterialTheme.colors.surface,
        contentColor = MaterialTheme.colors.onPrimary,
        elevation = dimensionResource(id = 2131167086)
    ) {
        Column {
            RadioButtonCtaItem(
                modifier = Modifier,
                title = title,
                selected = selected,
                titleStyle = MaterialTheme.typography.h5,
                onClick = onClick
            )
            // Passing null for shape makes SettingsHomeCtaItem fall back to a RoundedCornerShape
            // of spacer_xxl, so the inner row has the same corner radius as the card around it.
            SettingsHomeCtaItem(
                modifier = Modifier,
                shape = null,
                onClick = onSecondaryClick
            )
        }
    }
}
