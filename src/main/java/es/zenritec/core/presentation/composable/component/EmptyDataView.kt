/*
 * Shows a fixed placeholder for missing data: an error illustration above a message. The pair is
 * centred horizontally and vertically in whatever space the caller's modifier gives. The image,
 * its size and the text all come from app resources, so only the modifier varies per call.
 */
package es.zenritec.core.presentation.composable.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import es.zenritec.core.R

@Composable
fun EmptyDataView(modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image is sized by the size_96dp dimension resource rather than by the drawable
        // itself.
        Image(
            painter = painterResource(id = R.drawable.an_error_not_data),
            contentDescription = "error",
            modifier = Modifier.size(dimensionResource(id = R.dimen.size_96dp))
        )
        // Centred text alignment keeps each wrapped line of the message centred, not only the text
        // block as a whole.
        Text(
            text = stringResource(id = R.string.load_error_data),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1
        )
    }
}
