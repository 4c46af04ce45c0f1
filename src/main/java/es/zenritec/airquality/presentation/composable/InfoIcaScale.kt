/*
 * Shows a card, padded with spacing_4 like the advices card, whose only content is a bold h6
 * heading read from R.string.air_quality_info_ica_scale; its placement and size come only from the
 * caller's modifier.
 */
package es.zenritec.airquality.presentation.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import es.zenritec.airquality.R
import es.zenritec.core.presentation.composable.component.BoxCardContainer

@Composable
fun InfoIcaScale(modifier: Modifier) {
    BoxCardContainer(
        modifier = modifier,
        contentPadding = PaddingValues(dimensionResource(R.dimen.spacing_4)),
        content = {
            Column {
                // No maxLines is set, so the heading wraps to as many lines as the width needs,
                // and the ellipsis matters only if the parent limits the height.
                Text(
                    text = stringResource(R.string.air_quality_info_ica_scale),
                    modifier = Modifier.fillMaxWidth(),
                    style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold),
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    )
}
