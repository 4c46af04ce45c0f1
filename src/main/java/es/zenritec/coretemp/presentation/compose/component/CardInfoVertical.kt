/*
 * Builds two card composables: a placeholder card that only shows a centered label and reacts to
 * clicks, and a detail card for a PlaceDisplayModel. Both take their width from the same dimension
 * resource, so the placeholder and detail cards match in width. The detail card stacks an image,
 * the name and a set of optional text rows in a column. Each optional row is emitted only when its
 * field has a value, and secondary text colors follow the context's dark mode.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import es.zenritec.core.presentation.extensions.clickableSingle
import es.zenritec.core.presentation.extensions.isDarkMode
import es.zenritec.core.presentation.theme.ColorDarkSecondary
import es.zenritec.core.presentation.theme.ColorDesignSystem
import es.zenritec.core.presentation.theme.ColorLightSecondary
import es.zenritec.core.presentation.theme.secondaryTypography
import es.zenritec.coretemp.R
import es.zenritec.coretemp.domain.model.PlaceDisplayModel

/**
 * The outer box is square, with both sides set to the card-width dimension, and its clicks go to
 * the caller's onClick through clickableSingle.
 */
@Composable
fun CardInfoEmpty(modifier: Modifier, onClick: () -> Unit) {
    Box(
        modifier = modifier
            .size(dimensionResource(R.dimen.taster_width_vertical_card_info))
            .clickableSingle(onClick = onClick),
        contentAlignment = Alignment.TopStart
    ) {
        // A 1:1 aspect ratio inside the square parent gives a centered square area for the label.
        Box(
            modifier = Modifier
                .aspectRatio(1f),
            contentAlignment = Alignment.Center
        ) {
            // maxLines is 1 and no overflow is set, so a label that is too long is clipped without
            // an ellipsis.
            Text(
                text = stringResource(id = R.string.discover_more),
                color = if (LocalContext.current.isDarkMode()) {
                    ColorDarkSecondary
                } else {
                    ColorLightSecondary
                },
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h5,
                maxLines = 1
            )
        }
    }
}

@Composable
fun CardInfoVertical(modifier: Modifier, place: PlaceDisplayModel) {
    // The caller's modifier comes before the fixed width, and children are separated by margin_xs.
    Column(
        modifier = modifier
            .width(dimensionResource(id = R.dimen.taster_width_vertical_card_info)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.margin_xs)),
        horizontalAlignment = Alignment.Start
    ) {
        BoxImage(null, place, 0f)
        // This top padding adds to the column's spacing, so the name sits further below the image
        // than the other rows sit from each other.
        Text(
            modifier = Modifier.padding(top = dimensionResource(id = R.dimen.margin_xmd)),
            text = place.name,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.h5,
            color = MaterialTheme.colors.onPrimary
        )
        // A null or empty region emits no Text at all, so spacedBy adds no gap for a missing row.
        place.region?.takeIf { it.isNotEmpty() }?.let {
            Text(
                text = it,
                style = secondaryTypography.body1,
                maxLines = 1,
                color = MaterialTheme.colors.onPrimary
            )
        }
        // This row reads "label: value". For example, a label resolving to "Snow" with a value of
        // 40 gives "Snow: 40". A null value skips the row.
        place.snow?.let {
            Text(
                text = stringResource(id = R.string.taster_snow_label) + ": $it",
                style = secondaryTypography.body1,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                color = ColorDesignSystem
            )
        }
        // This uses the same label and value pattern as the snow row, with the open-slopes label.
        place.pistes?.let {
            Text(
                text = stringResource(id = R.string.taster_open_slopes_label) + ": $it",
                style = secondaryTypography.body1,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                color = ColorDesignSystem
            )
        }
        // This uses the same pattern again, with the lifts label.
        place.lifts?.let {
            Text(
                text = stringResource(id = R.string.taster_lifts_label) + ": $it",
                style = secondaryTypography.body1,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                color = ColorDesignSystem
            )
        }
        // Only the first main attribute is used. An empty list becomes "", which the takeIf below
        // then drops.
        val mainAttribute = place.mainAttributes.firstOrNull() ?: ""
        val commaString = stringResource(id = R.string.comma)
        mainAttribute.takeIf { it.isNotEmpty() }?.let {
            // The attribute may wrap to three lines before it is ellipsized, and its color uses
            // the same dark-mode rule as the placeholder label.
            Text(
                text = it,
                style = secondaryTypography.body1,
                maxLines = 3,
                overflow = TextOverflow.Ellipsis,
                color = if (LocalContext.current.isDarkMode()) {
                    ColorDarkSecondary
                } else {
                    ColorLightSecondary
                }
            )
        }
    }
}
