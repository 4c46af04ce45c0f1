/*
 * Draws a full-screen error state, centred in a column: a row with an icon and a title, then an
 * explanatory message, then a retry button. The composable keeps no state of its own. The caller
 * supplies onRetry, which is handed to the button, so reloading and deciding when to show this box
 * stay with the caller.
 */
package es.zenritec.personalization.presentation.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import es.zenritec.core.presentation.composable.component.ButtonType
import es.zenritec.core.presentation.composable.component.CustomButton
import es.zenritec.core.presentation.theme.secondaryTypography
import es.zenritec.personalization.R

@Composable
fun ErrorDataBox(
    onRetry: () -> Unit
) {

    // fillMaxSize together with Center arrangement places the three children as one block in the
    // middle of the available space.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // contentDescription is null, so accessibility services skip the icon and rely on the
            // adjacent error text.
            Image(
                painter = painterResource(id = R.drawable.ic_exclamation_circled),
                contentDescription = null,
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen.icon_error_desc))
            )
            // Fixed gap between the icon and the title, taken from a dimension resource.
            Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.offset_margin_small_mid)))
            Text(
                text = stringResource(id = R.string.error),
                style = MaterialTheme.typography.body2
            )
        }
        // The colour is set explicitly to onPrimary, unlike the title above, which keeps the
        // colour from its theme style.
        Text(
            text = stringResource(id = R.string.error_description_bar),
            color = MaterialTheme.colors.onPrimary,
            textAlign = TextAlign.Center,
            style = secondaryTypography.body1
        )

        // Passes onRetry unchanged as the button's click handler, with no wrapping here.
        CustomButton(
            textRes = R.string.retry,
            buttonType = ButtonType.TERTIARY,
            onClick = onRetry
        )
    }
}
