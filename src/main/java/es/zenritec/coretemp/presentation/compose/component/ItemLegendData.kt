/*
 * Shows a legend entry as a title and a description side by side, each in half of the row width.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun ItemLegendData(
    modifier: Modifier,
    title: String,
    description: String,
) {
    // Bottom alignment lines up the larger h3 title and the smaller body1 description along their
    // bottom edges rather than their centres.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom,
    ) {
        // The 1f weight on each text sets the width, so both get equal shares and long text wraps
        // within its half.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            text = title,
            color = MaterialTheme.colors.onPrimary,
            style = MaterialTheme.typography.h3,
        )
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            text = description,
            color = MaterialTheme.colors.onPrimary,
            style = MaterialTheme.typography.body1,
        )
    }
}
