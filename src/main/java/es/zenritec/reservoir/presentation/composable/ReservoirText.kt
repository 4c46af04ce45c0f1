/*
 * Shows a label taken from a string resource next to a value, optionally with an icon before the
 * value, on one horizontal line. The outer row uses the caller's modifier and horizontal
 * arrangement. The icon and value sit in a nested row, so the outer arrangement places them as one
 * block after the label.
 */
package es.zenritec.reservoir.presentation.composable

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import es.zenritec.core.presentation.model.IconTypeDisplayModel.IconDrawable
import es.zenritec.core.presentation.theme.secondaryTypography
import es.zenritec.reservoir.R

// The vertical parameter is not applied; both rows are always centered vertically.
@Composable
fun ReservoirText(
    modifier: Modifier,
    @StringRes textRes: Int,
    value: String,
    icon: IconDrawable? = null,
    vertical: Alignment.Vertical = Alignment.CenterVertically,
    horizontal: Arrangement.Horizontal = Arrangement.Center
) {
    Row(
        modifier = modifier,
        horizontalArrangement = horizontal,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = textRes),
            modifier = Modifier,
            style = secondaryTypography.body1
        )
        // The fixed gap is added only for the centered arrangement; with any other arrangement,
        // spacing between the label and the value block comes from the arrangement alone.
        if (horizontal == Arrangement.Center)
            Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.margin_4)))
        // Grouping the icon and value here keeps them adjacent and start-aligned whatever spacing
        // the outer arrangement applies.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With a null icon only the value text is drawn; otherwise the image is sized from the
            // icon's own dimension resource.
            icon?.let {
                Image(
                    painter = painterResource(icon.resource),
                    contentDescription = "",
                    modifier = Modifier.size(dimensionResource(icon.size))
                )
            }
            // The value uses the theme's body2 style, while the label uses body1 from the
            // secondary typography.
            Text(
                text = value,
                modifier = Modifier,
                style = MaterialTheme.typography.body2
            )
        }
    }
}
