/*
 * Shows the ica_scale string as one full-width body1 paragraph on a surface-coloured box, inset by
 * the medium spacer.
 */
package es.zenritec.weatherapp.presentation.composable.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import es.zenritec.weatherapp.R

@Composable
fun SettingInfoIcaScale(modifier: Modifier) {
    // The caller's modifier sets size and position. The box only adds the surface background and
    // anchors its content to the top start.
    Box(
        modifier = modifier.background(MaterialTheme.colors.surface),
        contentAlignment = Alignment.TopStart
    ) {
        // Padding is applied before fillMaxWidth, so the column fills the width left inside the
        // padding. spacedBy adds no gap while the column holds a single Text.
        Column(
            modifier = Modifier
                .padding(dimensionResource(id = R.dimen.spacer_md))
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.spacer_md)),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.ica_scale),
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.body1
            )
        }
    }
}
